/*
 * A suspend lambda that reacts to one Result of a shop-info request for
 * ShopActivationEssentialSettingsFragment. create makes a new instance bound to the same fragment
 * and stores the incoming Result in the result field. invoke builds that instance and runs
 * invokeSuspend at once. Only a SuccessResult is acted on. Its meta is passed to
 * DialogHelper.handleMeta, and a null answer stops all further handling. Otherwise an active shop
 * sends the user back, and an inactive one has its data stored on the fragment.
 */
package shop.navigation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import util.result.Result;

import util.result.SuccessResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import v4.DialogHelper;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettingsFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

public final class ShopActivationCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Result that create was given. invokeSuspend casts it back, so it must be a Result.
     */
    public Object result;
    public final ShopActivationEssentialSettingsFragment fragment;

    public ShopActivationCheckCoroutine(ShopActivationEssentialSettingsFragment shopActivationEssentialSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = shopActivationEssentialSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopActivationCheckCoroutine shopActivationCheckCoroutine = new ShopActivationCheckCoroutine(this.fragment, continuation);
        // The argument is kept on the new instance, not passed through invokeSuspend, which
        // receives only Unit.
        shopActivationCheckCoroutine.result = obj;
        return shopActivationCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so successive results never share the result field.
        return ((ShopActivationCheckCoroutine) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result result = (Result) this.result;
        // Loading, error and any other non-success results return Unit with no effect.
        if (result instanceof SuccessResult) {
            ShopInfo shopInfo = (ShopInfo) result.data;
            Meta meta = shopInfo != null ? shopInfo.getMeta() : null;
            ShopActivationEssentialSettingsFragment shopActivationEssentialSettingsFragment = this.fragment;
            // The Boolean's value is not used afterwards. Only whether it is null decides if
            // handling continues.
            Boolean booleanValue = DialogHelper.handleMeta(shopActivationEssentialSettingsFragment, meta);
            if (booleanValue != null) {
                booleanValue.booleanValue();
                ShopInfo shopInfo2 = (ShopInfo) result.data;
                ShopInfoData shopInfoData = shopInfo2 != null ? shopInfo2.getData() : null;
                // Go back once the shop is active, otherwise keep its data on the fragment.
                if (shopInfoData != null && shopInfoData.isActive()) {
                    NavHostFragment.findNavController(shopActivationEssentialSettingsFragment).navigateUp();
                } else {
                    // If data is missing, this sets the fragment's shopInfo to null, clearing any
                    // earlier value.
                    shopActivationEssentialSettingsFragment.shopInfo = shopInfo2 != null ? shopInfo2.getData() : null;
                }
            }
        }
        // The body has no suspension point, so it always finishes in one pass.
        return Unit.INSTANCE;
    }
}
