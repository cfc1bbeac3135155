/*
 * Navigation directions from the payment-method selection screen to the payment-gateway screen,
 * carrying one int shop id. actionId is fixed at construction, so only shopId tells two instances
 * apart. getArguments builds a new Bundle on each call.
 */
package app.fragment.lookup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class ActionSelectPaymentMethodToIdPay
  implements NavDirections
{
  public final int actionId;
  public final int shopId;
  
  public ActionSelectPaymentMethodToIdPay(int paramInt)
  {
    shopId = paramInt;
    actionId = R.id.action_selectPaymentMethodFragment_to_payWithIdPayFragment;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ActionSelectPaymentMethodToIdPay)) {
      return false;
    }
    ActionSelectPaymentMethodToIdPay localAction = (ActionSelectPaymentMethodToIdPay)paramObject;
    return shopId == localAction.shopId;
  }
  
  @Override
  public final int getActionId()
  {
    return actionId;
  }
  
  @Override
  public final Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    // The key must match the argument name the target screen reads. Here it is "shop_id".
    localBundle.putInt("shop_id", shopId);
    return localBundle;
  }
  
  @Override
  public final int hashCode()
  {
    // The id itself is the hash, which agrees with equals comparing only shopId; for example,
    // shopId 7 hashes to 7.
    return shopId;
  }
  
  @Override
  public final String toString()
  {
    return EvsaRelHelpers.appendIntAndString(new StringBuilder("ActionSelectPaymentMethodFragmentToPayWithIdPayFragment(shopId="), shopId, ")");
  }
}
