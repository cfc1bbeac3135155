/*
 * Coroutine body that handles each Result of a category submit for SelectProductCategoryDialog. It
 * hides the keyboard and shows the loading indicator only while the result is a LoadingResult. On
 * success it checks the response meta through DialogHelper, and on a non-null answer it clears the
 * name field and reloads categories for the current shop. create copies the emitted value into a
 * fresh instance and invoke runs that instance at once, so each emission gets its own instance.
 */
package app.sales.category;

import app.catalog.ProductCategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.ContextUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import app.utils.CommonUtils;

import v4.DialogHelper;

import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding;

public final class ClearAndRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Result for this run; create sets it before invokeSuspend reads and casts it.
     */
    public Object value;
    public final SelectProductCategoryDialog dialog;

    public ClearAndRefreshContinuation(SelectProductCategoryDialog selectProductCategoryDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = selectProductCategoryDialog;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ClearAndRefreshContinuation clearAndRefreshContinuation = new ClearAndRefreshContinuation(this.dialog, continuation);
        clearAndRefreshContinuation.value = obj;
        return clearAndRefreshContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAndRefreshContinuation) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Meta meta;
        Integer num;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        Result result = (Result) this.value;
        SelectProductCategoryDialog selectProductCategoryDialog = this.dialog;
        ContextUtils.hideSoftKeyboard(selectProductCategoryDialog);
        // This runs on every result, so any result that is not a LoadingResult passes false and
        // turns the indicator off.
        DialogHelper.showLoading(selectProductCategoryDialog, result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
            ProductCategoryData productCategoryData = (ProductCategoryData) result.data;
            if (productCategoryData != null) {
                meta = productCategoryData.getMeta();
            } else {
                meta = null;
            }
            // A null payload passes a null meta. A null return skips both the clearing and the
            // reload, and the Boolean's actual value is not used.
            Boolean handled = DialogHelper.handleMeta(selectProductCategoryDialog, meta);
            if (handled != null) {
                handled.booleanValue();
                SelectDialogBinding dialogBinding = selectProductCategoryDialog.binding;
                Intrinsics.checkNotNull(dialogBinding);
                // Empties the submitted name so the field is ready for the next entry.
                dialogBinding.nameEditText.setText("");
                ProductCategoryViewModel viewModel = selectProductCategoryDialog.categoryViewModel;
                ShopInfoData shopInfoData = viewModel.shopInfo;
                if (shopInfoData != null) {
                    num = new Integer(shopInfoData.getId());
                } else {
                    num = null;
                }
                // Without shop info there is no id to load for, so the field is still cleared but
                // the list is not refreshed.
                if (num != null) {
                    ShopInfoData shopInfoData2 = viewModel.shopInfo;
                    Intrinsics.checkNotNull(shopInfoData2);
                    viewModel.loadCategories(new Integer(shopInfoData2.getId()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
