/*
 * Fills the sales menu's monthly summary views from a result delivered to the fragment. invoke
 * copies this object through create, storing the incoming Result in value, and runs invokeSuspend
 * on the copy. Only a SuccessResult is used: its MonthlySaleSummary meta goes to
 * DialogHelper.handleMeta first, and only when that returns a non-null Boolean are the total
 * price, new orders count and this month's sales count written into the fragment's binding. A
 * missing summary or missing data leaves the views as they were.
 */
package app.salesmenu2;

import android.widget.TextView;

import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.order.MonthlySaleSummary;
import ir.lanrodor.core.model.remote.sales_menu.order.MonthlySaleSummaryData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class MonthlySaleHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SalesMenuHomeFragment fragment;

    /**
     * The Result handed in through create.
     */
    public Object value;

    public MonthlySaleHandler(SalesMenuHomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MonthlySaleHandler monthlySaleHandler = new MonthlySaleHandler(this.fragment, completion);
        monthlySaleHandler.value = value;
        return monthlySaleHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        MonthlySaleHandler create = (MonthlySaleHandler) create((Result) p1, (Continuation) p2);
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
            MonthlySaleSummary monthlySaleSummary = (MonthlySaleSummary) result2.data;
            // A null summary yields a null meta, which is still passed to handleMeta.
            Meta meta = monthlySaleSummary != null ? monthlySaleSummary.getMeta() : null;
            SalesMenuHomeFragment salesMenuHomeFragment = fragment;
            Boolean handleMeta = DialogHelper.handleMeta(salesMenuHomeFragment, meta);
            // Whether the Boolean is true or false does not matter here; only a null answer stops
            // the update.
            if (handleMeta != null) {
                handleMeta.booleanValue();
                MonthlySaleSummary monthlySaleSummary2 = (MonthlySaleSummary) result2.data;
                if (monthlySaleSummary2 != null) {
                    MonthlySaleSummaryData data = monthlySaleSummary2.getData();
                    if (data != null) {
                        ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuHomeBinding fragmentHomeBinding = salesMenuHomeFragment.binding;
                        // Throws NullPointerException if the fragment's binding is null when the
                        // result arrives.
                        Intrinsics.checkNotNull(fragmentHomeBinding);
                        TextView textView = fragmentHomeBinding.txtTotalPrice;
                        // The sum is boxed as a Double before formatting; a null from formatAmount
                        // shows as "0".
                        String formatAmount = CommonUtils.formatAmount(new Double(data.getSumSaleOneMonth()));
                        if (formatAmount == null) {
                            formatAmount = "0";
                        }
                        textView.setText(formatAmount);
                        // Unlike the total, the two counts skip formatAmount, so a count of 7
                        // appears as the text "7".
                        fragmentHomeBinding.txtNewOrdersCount.setText(String.valueOf(data.getNumberNewOrdersOneMonth()));
                        fragmentHomeBinding.txtThisMonthOrdersCount.setText(String.valueOf(data.getNumberSaleOneMonth()));
                    }
                }
            }
        }
        return unit;
    }
}
