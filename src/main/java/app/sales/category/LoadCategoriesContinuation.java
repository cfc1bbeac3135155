/*
 * Coroutine body that fills the dialog's category list from each loaded Result. Only a
 * SuccessResult is used, and only when both its payload and its category list are non-null. Its
 * meta is then checked with DialogHelper.handleMeta, and a non-null answer replaces the adapter's
 * contents and redraws the list. Loading and other results change nothing here. create copies the
 * emitted value into a new instance and invoke runs it immediately.
 */
package app.sales.category;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

public final class LoadCategoriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Result to handle; create stores it and invokeSuspend casts it back.
     */
    public Object value;
    public final SelectProductCategoryDialog dialog;

    public LoadCategoriesContinuation(SelectProductCategoryDialog selectProductCategoryDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = selectProductCategoryDialog;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LoadCategoriesContinuation loadCategoriesContinuation = new LoadCategoriesContinuation(this.dialog, continuation);
        loadCategoriesContinuation.value = obj;
        return loadCategoriesContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCategoriesContinuation) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Meta meta;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        Result result = (Result) this.value;
        Unit unit = Unit.INSTANCE;
        if (result instanceof SuccessResult) {
            ProductCategoryData productCategoryData = (ProductCategoryData) result.data;
            if (productCategoryData != null) {
                List<ProductCategory> data = productCategoryData.getData();
                if (data != null) {
                    // Reads result.data again only to get its meta. It is the same non-null
                    // payload checked above.
                    ProductCategoryData productCategoryData2 = (ProductCategoryData) result.data;
                    if (productCategoryData2 != null) {
                        meta = productCategoryData2.getMeta();
                    } else {
                        meta = null;
                    }
                    SelectProductCategoryDialog selectProductCategoryDialog = this.dialog;
                    // A null return leaves the shown list as it was; only the non-null case
                    // updates it.
                    Boolean handled = DialogHelper.handleMeta(selectProductCategoryDialog, meta);
                    if (handled != null) {
                        handled.booleanValue();
                        ProductCategoryAdapter productCategoryAdapter = selectProductCategoryDialog.adapter;
                        // With no adapter there is no list to fill, so the loaded data is dropped.
                        if (productCategoryAdapter != null) {
                            // Works on a separate copy, so later changes to the response list do
                            // not reach the adapter.
                            List list = CollectionsKt.toList(data);
                            ArrayList<ProductCategory> arrayList = productCategoryAdapter.categories;
                            // Clear followed by addAll keeps the same ArrayList the adapter reads,
                            // replacing its contents rather than the reference.
                            arrayList.clear();
                            arrayList.addAll(list);
                            // The whole list is redrawn, because no per-item change is worked out.
                            productCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        return unit;
    }
}
