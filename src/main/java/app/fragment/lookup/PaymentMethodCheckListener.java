/*
 * One checked-change listener class with three uses, chosen by kind. Kind 0 serves the credit-card
 * radio button and kind 1 the payment-gateway button of the payment-method fragment; any other
 * kind passes the event to OrderTypeAdapter.ViewHolder.updateSelection. owner and target are held
 * as Object and cast per kind. For kinds 0 and 1 they must be the fragment and its binding;
 * otherwise they must be the adapter and an OrderType. For kinds 0 and 1, unchecking a button does
 * nothing.
 */
package app.fragment.lookup;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.navigation.PaymentMethodLoader;
import app.navigation.SalesMenuSettingsViewModel;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectPaymentMethodBinding;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters.OrderTypeAdapter;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.set_payment_method.UpdatePaymentMethodFragment;
import ir.lanrodor.core.enums.OrderType;
import ir.lanrodor.core.model.PaymentMethodEnum;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  /**
   * 0 and 1 pick the payment branches; any other value, for example 2, picks the order-type
   * branch.
   */
  public final int kind;
  public final Object owner;
  public final Object target;
  
  public PaymentMethodCheckListener(Object paramObject1, int paramInt, Object paramObject2)
  {
    kind = paramInt;
    owner = paramObject1;
    target = paramObject2;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    switch (kind)
    {
    case 0: 
    {
      UpdatePaymentMethodFragment localFragment = (UpdatePaymentMethodFragment)owner;
      FragmentSelectPaymentMethodBinding localFragmentSetFixedPriceBinding = (FragmentSelectPaymentMethodBinding)target;
      int i = UpdatePaymentMethodFragment.DEFAULT_TYPE;
      Intrinsics.checkNotNullParameter(localFragment, "this$0");
      Intrinsics.checkNotNullParameter(localFragmentSetFixedPriceBinding, "$this_apply");
      // Only the checked event acts. Clearing the other radio button fires its listener with
      // false, and that call returns at once.
      if (paramBoolean)
      {
        ShopInfoData localShopInfoData = localFragment.shopInfo;
        // With an active shop the choice goes to the fragment's setCheckedPaymentMethod. With no
        // shop or an inactive one, the branch below clears the other button and may save the
        // method itself.
        if ((localShopInfoData != null) && (localShopInfoData.isActive()))
        {
          ShopInfoData localActiveShopInfo = localFragment.shopInfo;
          Intrinsics.checkNotNull(localActiveShopInfo);
          localFragment.setCheckedPaymentMethod(localActiveShopInfo, PaymentMethodEnum.ByCard);
        }
        else
        {
          ((RadioButton)localFragmentSetFixedPriceBinding.rbPayByPaymentGateway).setChecked(false);
          // This runs after the gateway button has been cleared, so refreshButtons sees only the
          // credit-card button checked.
          localFragment.refreshButtons();
          // A selectedIndex of -1 sends nothing. Otherwise it holds the shop id that
          // ShopInfoLoadContinuation stored from the loaded data.
          if (localFragment.selectedIndex != -1)
          {
            SalesMenuSettingsViewModel localViewModel = (SalesMenuSettingsViewModel)localFragment.viewModel.getValue();
            int j = localFragment.selectedIndex;
            PaymentMethodEnum localPaymentMethod = PaymentMethodEnum.ByCard;
            Intrinsics.checkNotNullParameter(localPaymentMethod, "payMethod");
            // The loader runs in the view model's scope, not the fragment's, so it keeps running
            // after this handler returns.
            BuildersKt.launch(ViewModelKt.getViewModelScope(localViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodLoader(localViewModel, j, localPaymentMethod, null));
          }
        }
      }
      return;
    }
    case 1: 
    {
      UpdatePaymentMethodFragment localFragment = (UpdatePaymentMethodFragment)owner;
      FragmentSelectPaymentMethodBinding localFragmentSetFixedPriceBinding = (FragmentSelectPaymentMethodBinding)target;
      int i = UpdatePaymentMethodFragment.DEFAULT_TYPE;
      Intrinsics.checkNotNullParameter(localFragment, "this$0");
      Intrinsics.checkNotNullParameter(localFragmentSetFixedPriceBinding, "$this_apply");
      if (paramBoolean)
      {
        ShopInfoData localShopInfoData = localFragment.shopInfo;
        if ((localShopInfoData != null) && (localShopInfoData.isActive()))
        {
          ShopInfoData localActiveShopInfo = localFragment.shopInfo;
          Intrinsics.checkNotNull(localActiveShopInfo);
          localFragment.setCheckedPaymentMethod(localActiveShopInfo, PaymentMethodEnum.ByPaymentGateway);
        }
        else
        {
          ((RadioButton)localFragmentSetFixedPriceBinding.rbPayByCreditCard).setChecked(false);
          // This runs after the credit-card button has been cleared, so refreshButtons sees only
          // the gateway button checked.
          localFragment.refreshButtons();
          // As in the credit-card branch, -1 skips the save. Any other id launches a
          // PaymentMethodLoader for ByPaymentGateway.
          if (localFragment.selectedIndex != -1)
          {
            SalesMenuSettingsViewModel localViewModel = (SalesMenuSettingsViewModel)localFragment.viewModel.getValue();
            int j = localFragment.selectedIndex;
            PaymentMethodEnum localPaymentMethod = PaymentMethodEnum.ByPaymentGateway;
            Intrinsics.checkNotNullParameter(localPaymentMethod, "payMethod");
            BuildersKt.launch(ViewModelKt.getViewModelScope(localViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodLoader(localViewModel, j, localPaymentMethod, null));
          }
        }
      }
      return;
    }
    default: 
      // The button and state are passed on as they are. A wrong owner or target type for this kind
      // throws ClassCastException here.
      OrderTypeAdapter.ViewHolder.updateSelection((OrderTypeAdapter)owner, (OrderType)target, paramCompoundButton, paramBoolean);
      return;
    }
  }
}
