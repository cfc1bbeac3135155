/*
 * Immutable state of the paged products list: loading flag, items, error text, end-of-list flag
 * and current page. New states are made through copy, where a bit mask chooses which fields keep
 * their old values. Equality and hashing cover all five fields, so a StateFlow holding this treats
 * a field-for-field identical copy as no change.
 */
package products;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

import java.util.ArrayList;
import java.util.List;

public final class ProductsListState {
    /**
     * Null means no error.
     */
    public final String error;
    public final boolean isLoading;
    /**
     * Never null; both the constructor and copy check it.
     */
    public final List items;
    public final boolean endReached;
    /**
     * The page number; ProductsViewModel starts it at 1.
     */
    public final int page;

    public ProductsListState(boolean isLoading, List items, String error, boolean endReached, int page) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.isLoading = isLoading;
        this.items = items;
        this.error = error;
        this.endReached = endReached;
        this.page = page;
    }

    // each bit set in mask keeps the matching value of productsListState
    public static ProductsListState copy(ProductsListState productsListState, boolean isLoading, ArrayList list, String error, boolean endReached, int page, int mask) {
        if ((mask & 1) != 0) {
            isLoading = productsListState.isLoading;
        }
        // The new list argument is ignored when bit 2 is set, so callers may pass null there.
        List items = list;
        if ((mask & 2) != 0) {
            items = productsListState.items;
        }
        if ((mask & 4) != 0) {
            error = productsListState.error;
        }
        if ((mask & 8) != 0) {
            endReached = productsListState.endReached;
        }
        if ((mask & 16) != 0) {
            page = productsListState.page;
        }
        // Rejects a null list only when bit 2 is clear and the caller passed null.
        Intrinsics.checkNotNullParameter(items, "items");
        return new ProductsListState(isLoading, items, error, endReached, page);
    }

    @Override
    public String toString() {
        return "ProductsListState(isLoading=" + this.isLoading + ", items=" + this.items + ", error=" + this.error + ", endReached=" + this.endReached + ", page=" + this.page + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null error adds 0, and
        // booleans add 1 or 0.
        int result = this.isLoading ? 1 : 0;
        result = EvsaRelHelpers.addHashCode(this.items, result * 31, 31);
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        return (result + (this.endReached ? 1 : 0)) * 31 + this.page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsListState)) {
            return false;
        }
        ProductsListState productsListState2 = (ProductsListState) other;
        if (this.isLoading != productsListState2.isLoading) {
            return false;
        }
        // Intrinsics.areEqual delegates to the list's equals, so lists with the same elements
        // compare equal.
        if (!Intrinsics.areEqual(this.items, productsListState2.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, productsListState2.error)) {
            return false;
        }
        if (this.endReached != productsListState2.endReached) {
            return false;
        }
        if (this.page != productsListState2.page) {
            return false;
        }
        return true;
    }
}
