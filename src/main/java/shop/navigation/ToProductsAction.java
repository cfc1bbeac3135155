/*
 * A navigation action to the products screen that carries one flag. The flag is passed under
 * "should_update", and it alone decides equality and the hash.
 */
package shop.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;

public final class ToProductsAction implements NavDirections {
    public final int actionId;
    public final boolean shouldUpdate;

    public ToProductsAction(boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
        this.actionId = R.id.action_to_productsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToProductsAction)) {
            return false;
        }
        // actionId is the same for every instance, so only the flag is compared.
        return this.shouldUpdate == ((ToProductsAction) obj).shouldUpdate;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("should_update", this.shouldUpdate);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal actions share a hash.
        return this.shouldUpdate ? 1 : 0;
    }

    @Override
    public final String toString() {
        // For example, true gives "ActionToProductsFragment(shouldUpdate=true)".
        return "ActionToProductsFragment(shouldUpdate=" + this.shouldUpdate + ")";
    }
}
