/*
 * Describes a navigation action from the pay-with-credit-card screen to the add-new-card screen,
 * and carries a single shop id. The action id is fixed when the object is built. The shop id goes
 * to the destination as the int "shop_id" in a new Bundle on each call to getArguments. Equality
 * uses only the shop id, so two actions for shop 7 are equal.
 */
package app.viewmodel.factory;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class ActionPayWithCreditCardFragmentToAddNewCardFragment implements NavDirections {
    public final int actionId;
    public final int shopId;

    public ActionPayWithCreditCardFragmentToAddNewCardFragment(int i) {
        this.shopId = i;
        this.actionId = R.id.action_payWithCreditCardFragment_to_addNewCardFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPayWithCreditCardFragmentToAddNewCardFragment)) {
            return false;
        }
        return this.shopId == ((ActionPayWithCreditCardFragmentToAddNewCardFragment) obj).shopId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", this.shopId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The hash is the shop id itself, which keeps it consistent with equals. For example, shop
        // 7 hashes to 7.
        return this.shopId;
    }

    @Override
    public final String toString() {
        return EvsaRelHelpers.appendIntAndString(new StringBuilder("ActionPayWithCreditCardFragmentToAddNewCardFragment(shopId="), this.shopId, ")");
    }
}
