/*
 * Click listener for the payment-method fragment, with kind choosing the action. Kind 0 goes back
 * up. Kind 1 opens the credit-card screen, and any other kind opens the payment-gateway screen;
 * both pass the fragment's selectedIndex as the shop id.
 */
package app.fragment.lookup;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.set_payment_method.UpdatePaymentMethodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentNavigationListener
  implements View.OnClickListener
{
  /**
   * 0 goes back, 1 goes to credit card, and any other value, for example 2, goes to the payment
   * gateway.
   */
  public final int kind;
  public final UpdatePaymentMethodFragment fragment;
  
  public PaymentNavigationListener(UpdatePaymentMethodFragment paramUpdatePaymentMethodFragment, int paramInt)
  {
    kind = paramInt;
    fragment = paramUpdatePaymentMethodFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    UpdatePaymentMethodFragment localFragment = fragment;
    switch (kind)
    {
    default: 
    {
      int i = UpdatePaymentMethodFragment.DEFAULT_TYPE;
      Intrinsics.checkNotNullParameter(localFragment, "this$0");
      NavController localNavController = NavHostFragment.findNavController(localFragment);
      // The id is read at click time, not at construction, so an id stored after loading is the
      // one sent.
      int j = localFragment.selectedIndex;
      localNavController.navigate(new ActionSelectPaymentMethodToIdPay(j));
      return;
    }
    case 0: 
    {
      int i = UpdatePaymentMethodFragment.DEFAULT_TYPE;
      Intrinsics.checkNotNullParameter(localFragment, "this$0");
      // This pops back to the previous destination instead of opening a fixed one, so no shop id
      // is needed.
      NavHostFragment.findNavController(localFragment).navigateUp();
      return;
    }
    case 1: 
    {
      int i = UpdatePaymentMethodFragment.DEFAULT_TYPE;
      Intrinsics.checkNotNullParameter(localFragment, "this$0");
      NavController localNavController = NavHostFragment.findNavController(localFragment);
      // This is the same click-time read as the gateway branch; the id becomes the "shop_id"
      // argument.
      int k = localFragment.selectedIndex;
      localNavController.navigate(new ActionSelectPaymentMethodToCreditCard(k));
      return;
    }
    }
  }
}
