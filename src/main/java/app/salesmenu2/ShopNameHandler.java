/*
 * Shows the shop name and active state on the sales menu after a shop info reply. invoke copies
 * this object through create with the incoming Result in value and runs invokeSuspend. A
 * SuccessResult whose meta gets a non-null answer from DialogHelper.handleMeta sets the name text,
 * updates the switch from the shop's active flag and saves the ShopInfoData on the fragment, where
 * ShopInfoStatusHandler's "300" branch reads it for navigation. Anything else leaves the screen
 * unchanged.
 */
package app.salesmenu2;

import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class ShopNameHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SalesMenuHomeFragment fragment;

    /**
     * Result handed in through create.
     */
    public Object value;

    public ShopNameHandler(SalesMenuHomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShopNameHandler shopNameHandler = new ShopNameHandler(this.fragment, completion);
        shopNameHandler.value = value;
        return shopNameHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        ShopNameHandler create = (ShopNameHandler) create((Result) p1, (Continuation) p2);
        unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        Result result2 = (Result) value;
        boolean z = result2 instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        if (z) {
            ShopInfo shopInfo = (ShopInfo) result2.data;
            Meta meta = shopInfo != null ? shopInfo.getMeta() : null;
            SalesMenuHomeFragment salesMenuHomeFragment = fragment;
            Boolean handleMeta = DialogHelper.handleMeta(salesMenuHomeFragment, meta);
            // Only a null answer from handleMeta skips the update; true and false both continue.
            if (handleMeta != null) {
                handleMeta.booleanValue();
                String string = salesMenuHomeFragment.getString(R.string.store);
                ShopInfo shopInfo2 = (ShopInfo) result2.data;
                ShopInfoData data = shopInfo2 != null ? shopInfo2.getData() : null;
                String name = data != null ? data.getName() : null;
                // Joins the store label, a space and the name; with label "Shop" and name "Rose"
                // the text is "Shop Rose", and a null name appends the word "null".
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append(" ");
                sb.append(name);
                String sb2 = sb.toString();
                ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuHomeBinding fragmentHomeBinding = salesMenuHomeFragment.binding;
                // Throws NullPointerException if the binding is null when the reply arrives.
                Intrinsics.checkNotNull(fragmentHomeBinding);
                fragmentHomeBinding.txtShopName.setText(sb2);
                ShopInfo shopInfo3 = (ShopInfo) result2.data;
                ShopInfoData data2 = shopInfo3 != null ? shopInfo3.getData() : null;
                // Missing data counts as inactive, so the switch is then set from false.
                salesMenuHomeFragment.updateSwitch(data2 != null && data2.isActive(), false);
                // Stored for the "300" navigation; a null ShopInfo or data stores null, replacing
                // any earlier value.
                salesMenuHomeFragment.shopInfo = shopInfo3 != null ? shopInfo3.getData() : null;
            }
        }
        return unit;
    }
}
