/*
 * Suspend lambda that handles the shop-info Result for the payment-method fragment. On success
 * with accepted meta and non-null data, it stores the shop id and data in the fragment. It then
 * checks the radio button for the saved payment method and refreshes the buttons. Only after that
 * does it attach the check listeners, so restoring the saved choice does not fire them and start a
 * save. A non-success result, a null from checkMeta, or a missing body or data returns early and
 * changes nothing.
 */
package app.fragment.lookup;

import android.widget.RadioButton;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectPaymentMethodBinding;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.set_payment_method.UpdatePaymentMethodFragment;
import ir.lanrodor.core.model.PaymentMethodEnum;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShopInfoLoadContinuation
  extends SuspendLambda
  implements Function2
{
  public Object shopInfoResult;
  public final UpdatePaymentMethodFragment fragment;
  
  public ShopInfoLoadContinuation(UpdatePaymentMethodFragment paramUpdatePaymentMethodFragment, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    fragment = paramUpdatePaymentMethodFragment;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    ShopInfoLoadContinuation localShopInfoLoadContinuation = new ShopInfoLoadContinuation(fragment, paramContinuation);
    // The Result comes in as the lambda argument and is stored on the new instance that
    // invokeSuspend reads.
    localShopInfoLoadContinuation.shopInfoResult = paramObject;
    return localShopInfoLoadContinuation;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((ShopInfoLoadContinuation)create((Result)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    Object localObject = CoroutineSingletons.COROUTINE_SUSPENDED;
    CommonUtils.rethrowFailure(paramObject);
    Result localResult = (Result)shopInfoResult;
    // Anything other than SuccessResult ends here with no change to the screen.
    if (!(localResult instanceof SuccessResult)) {
      return Unit.INSTANCE;
    }
    ShopInfo localShopInfo = (ShopInfo)localResult.value;
    Meta localMeta;
    // A null body still reaches checkMeta, with null meta; the later null check on the value is
    // what stops the work.
    if (localShopInfo != null) {
      localMeta = localShopInfo.getMeta();
    } else {
      localMeta = null;
    }
    UpdatePaymentMethodFragment localFragment = fragment;
    Boolean localBoolean = DialogHelper.checkMeta(localFragment, localMeta);
    // Only a null from checkMeta stops here. True and false both go on, because the value is
    // unboxed below but never tested.
    if (localBoolean == null) {
      return Unit.INSTANCE;
    }
    localBoolean.booleanValue();
    ShopInfo localLoadedShopInfo = (ShopInfo)localResult.value;
    if (localLoadedShopInfo == null) {
      return Unit.INSTANCE;
    }
    ShopInfoData localShopInfoData = localLoadedShopInfo.getData();
    if (localShopInfoData == null) {
      return Unit.INSTANCE;
    }
    // The id and data are set before any button changes. Code run during the setChecked calls and
    // refreshButtons therefore sees the loaded shop.
    localFragment.selectedIndex = localShopInfoData.getId();
    localFragment.shopInfo = localShopInfoData;
    PaymentMethodEnum localPaymentMethod = localShopInfoData.getPayMethod();
    FragmentSelectPaymentMethodBinding localBinding;
    if (localPaymentMethod != null) {
      // Case 1 is ByCard and case 2 is ByPaymentGateway. Any other method maps to 0 and leaves
      // both buttons unchecked.
      switch (PaymentMethodSwitchTable.$SwitchMap$ir$lanrodor$core$model$PaymentMethodEnum[localPaymentMethod.ordinal()])
      {
      default: 
        break;
      case 2: 
        localBinding = localFragment.binding;
        // checkNotNull throws if the binding is null when the result arrives.
        Intrinsics.checkNotNull(localBinding);
        ((RadioButton)localBinding.rbPayByPaymentGateway).setChecked(true);
        break;
      case 1: 
        localBinding = localFragment.binding;
        Intrinsics.checkNotNull(localBinding);
        ((RadioButton)localBinding.rbPayByCreditCard).setChecked(true);
      }
    }
    // This runs once after the initial check, whether or not any case matched.
    localFragment.refreshButtons();
    // Listeners are attached only now, so the setChecked calls above did not trigger them. Kind 0
    // goes on the credit-card button and kind 1 on the gateway button.
    localBinding = localFragment.binding;
    Intrinsics.checkNotNull(localBinding);
    ((RadioButton)localBinding.rbPayByCreditCard).setOnCheckedChangeListener(new PaymentMethodCheckListener(localFragment, 0, localBinding));
    ((RadioButton)localBinding.rbPayByPaymentGateway).setOnCheckedChangeListener(new PaymentMethodCheckListener(localFragment, 1, localBinding));
    return Unit.INSTANCE;
  }
}
