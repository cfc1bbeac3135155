/*
 * Updates the category list screen from each categories result passed in. On success it either
 * hides the list and shows the empty image, or refills the adapter's list and shows the list.
 * create keeps the fragment and stores the incoming result in value. invoke builds a fresh
 * instance for each result and runs invokeSuspend on it at once, which reads value back. Results
 * other than a success leave the views unchanged. The fragment's binding must be set when a
 * success arrives, because each access is checked non-null.
 */
package app.catalog;

import android.view.View;
import ir.lanrodor.businessrobotandroid.databinding.FragmentProductCategoryBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData;

import java.util.ArrayList;
import java.util.List;

import util.result.Result;
import util.result.SuccessResult;

public final class CategoriesLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Result passed to create. It is null on an instance that only serves as a factory
     * and is read back in invokeSuspend.
     */
    public Object value;
    public final ProductCategoryFragment fragment;

    public CategoriesLoadContinuation(final ProductCategoryFragment productCategoryFragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = productCategoryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object resultValue, final kotlin.coroutines.Continuation continuation) {
        CategoriesLoadContinuation categoriesLoadContinuation = new CategoriesLoadContinuation(this.fragment, continuation);
        categoriesLoadContinuation.value = resultValue;
        return categoriesLoadContinuation;
    }

    @Override
    public final Object invoke(final Object resultValue, final Object continuation) {
        // A new instance per call keeps each result separate, so the instance this is called on
        // only carries the fragment.
        CategoriesLoadContinuation categoriesLoadContinuation = (CategoriesLoadContinuation) create((Result) resultValue, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        categoriesLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object resumeValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. invoke always passes Unit, so this
        // passes on that path.
        kotlin.ResultKt.throwOnFailure(resumeValue);
        Result result = (Result) this.value;
        if (result instanceof SuccessResult) {
            ProductCategoryData productCategoryData = (ProductCategoryData) result.value;
            List<ProductCategory> data = productCategoryData != null ? productCategoryData.getData() : null;
            ProductCategoryFragment productCategoryFragment = this.fragment;
            // A null data list and an empty one are treated alike: the list is hidden and the
            // empty image is shown.
            if (data == null || data.isEmpty()) {
                FragmentProductCategoryBinding productListBinding = productCategoryFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(productListBinding);
                productListBinding.rvUnits.setVisibility(View.GONE);
                FragmentProductCategoryBinding productListBinding2 = productCategoryFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(productListBinding2);
                productListBinding2.imgEmptyProduct.setVisibility(View.VISIBLE);
            } else {
                // With no adapter yet, the list contents stay unchanged, but the list is still
                // made visible below.
                ProductCategoryAdapter productCategoryAdapter = productCategoryFragment.categoryAdapter;
                if (productCategoryAdapter != null) {
                    ProductCategoryData productCategoryData2 = (ProductCategoryData) result.value;
                    List<ProductCategory> data2 = productCategoryData2 != null ? productCategoryData2.getData() : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data2);
                    List categoryList = CollectionsKt.toList((Iterable) data2);
                    // The adapter's own list is replaced in place: it is cleared, then refilled
                    // from the copy. For example, 3 old items and 5 new ones leave exactly 5, and
                    // then a full rebind is requested.
                    ArrayList arrayList = productCategoryAdapter.categories;
                    arrayList.clear();
                    arrayList.addAll(categoryList);
                    productCategoryAdapter.notifyDataSetChanged();
                }
                FragmentProductCategoryBinding productListBinding3 = productCategoryFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(productListBinding3);
                productListBinding3.rvUnits.setVisibility(View.VISIBLE);
                FragmentProductCategoryBinding productListBinding4 = productCategoryFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(productListBinding4);
                productListBinding4.imgEmptyProduct.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
