/*
 * Navigation action from the products list to the add-product screen. It carries an optional
 * ProductData as the "product" argument, and equality depends only on that product.
 */
package products;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ProductsFragmentToAddProductDirections implements NavDirections {
    public final int actionId;
    public final ProductData product;

    public ProductsFragmentToAddProductDirections(ProductData productData) {
        this.product = productData;
        // A fixed resource id; this is why hashCode and equals ignore actionId.
        this.actionId = R.id.action_productsFragment_to_addProductFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check runs on the class at runtime. Parcelable is preferred when ProductData
        // implements both interfaces.
        if (Parcelable.class.isAssignableFrom(ProductData.class)) {
            result.putParcelable("product", this.product);
        } else if (Serializable.class.isAssignableFrom(ProductData.class)) {
            result.putSerializable("product", (Serializable) (Object) this.product);
        }
        return result;
    }

    @Override
    public int hashCode() {
        ProductData productData = this.product;
        // A null product hashes to 0, and two actions with null products are equal.
        return productData != null ? productData.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsFragmentToAddProductDirections)
                || !Intrinsics.areEqual(this.product, ((ProductsFragmentToAddProductDirections) other).product)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ActionProductsFragmentToAddProductFragment(product=" + this.product + ")";
    }
}
