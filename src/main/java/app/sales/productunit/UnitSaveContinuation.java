/*
 * Reacts to each Result of saving a product unit in the selection dialog. invoke makes a new
 * instance carrying the Result via create and runs invokeSuspend, which finishes without
 * suspending. Every result hides the soft keyboard and turns the loading indicator on only for a
 * LoadingResult, so any other result turns it off. On a SuccessResult whose meta
 * DialogHelper.handleMeta answers with a non-null Boolean, the name field is cleared and the
 * shop's units are requested again through the view model.
 */
package app.sales.productunit;

import app.productunit.ProductUnitViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData;
import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;
import util.ContextUtils;
import v4.DialogHelper;

public final class UnitSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Result passed to create; invokeSuspend casts it back to Result.
     */
    public Object result;
    public final SelectProductUnitDialog dialog;

    public UnitSaveContinuation(SelectProductUnitDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UnitSaveContinuation continuation = new UnitSaveContinuation(this.dialog, completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UnitSaveContinuation) this.create((Result) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        Result result = (Result) this.result;
        SelectProductUnitDialog productUnitDialog = this.dialog;
        ContextUtils.hideSoftInput(productUnitDialog);
        // Because the flag is the instanceof test, both success and error results clear an
        // indicator left on by an earlier loading result.
        DialogHelper.showLoading(productUnitDialog, result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
            ProductUnitData productData = (ProductUnitData) result.data;
            Boolean handled = DialogHelper.handleMeta(productUnitDialog, productData != null ? productData.getMeta() : null);
            if (handled != null) {
                handled.booleanValue();
                SelectDialogBinding binding1 = productUnitDialog.binding;
                // The dialog's binding must still exist at this point; a null binding throws here
                // instead of silently skipping the reset.
                Intrinsics.checkNotNull(binding1);
                binding1.nameEditText.setText("");
                ProductUnitViewModel viewModel = productUnitDialog.unitViewModel;
                Integer shopId = viewModel.shopInfo != null
                        ? viewModel.shopInfo.getId() : null;

                // Without a shop id the field is still cleared, but no reload is requested.
                if (shopId != null) {
                    ProductUnitViewModel shopViewModel = productUnitDialog.unitViewModel;
                    Integer shopId2 = shopViewModel.shopInfo != null ? shopViewModel.shopInfo.getId() : null;
                    Intrinsics.checkNotNull(shopId2);

                    // Requests a fresh unit list for the shop after the save; the field is already
                    // empty by then, so the next add starts from a blank name.
                    shopViewModel.loadProductUnits(shopId2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
