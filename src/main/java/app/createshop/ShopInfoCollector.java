/*
 * Reacts to each Result emitted for the create-shop request. Each emission gets a fresh instance
 * via create, which stores the result in value before invokeSuspend reads it. A loading result
 * drives the fragment's progress indicator. A success whose meta passes DialogHelper.checkMeta
 * shows the server message as a toast and moves on to the sales menu.
 */
package app.createshop;

import android.content.Context;

import app.ui.toast.ToastBase;
import app.utils.CommonUtils;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.create_shop.CreateShopFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

import toast.MenuReplyKind;

public final class ShopInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final CreateShopFragment fragment;

    public ShopInfoCollector(CreateShopFragment createShopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createShopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopInfoCollector shopInfoCollector = new ShopInfoCollector(this.fragment, continuation);
        shopInfoCollector.value = obj;
        return shopInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke must go through create so that value is set on the new instance. Calling
        // invokeSuspend directly would read a value that was never assigned.
        return ((ShopInfoCollector) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        Result result = (Result) value;
        // This runs for every result, so the loader switches off as soon as any result that is not
        // a loading result arrives, successful or not.
        DialogHelper.setLoading(fragment, result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
            ShopInfo shopInfo = (ShopInfo) result.data;
            // A null ShopInfo passes a null meta to checkMeta. The app navigates only when
            // checkMeta returns non-null; otherwise the user stays on this screen.
            if (DialogHelper.checkMeta(fragment, shopInfo != null ? shopInfo.getMeta() : null) != null) {
                int duration = ToastBase.DURATION_SHORT;
                Context context = fragment.requireContext();
                Meta meta = shopInfo != null ? shopInfo.getMeta() : null;
                // The toast text becomes null when either the shop info or its meta is missing.
                MenuReplyKind.makeToast(context, meta != null ? meta.getMessage() : null, 1, 24)
                        .show();
                NavHostFragment.findNavController(fragment)
                        .navigate(new ActionOnlyNavDirections(R.id.action_createShopFragment_to_salesMenuFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
