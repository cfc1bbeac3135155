/*
 * A navigation action to the credit-card payment screen, carrying one shop id. It supplies the
 * destination id and a Bundle holding the id under "shop_id". equals and hashCode depend only on
 * shopId, so two actions for the same shop are equal.
 */
package shop.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class ToPayWithCreditCardAction implements NavDirections {
    public final int actionId;
    public final int shopId;

    public ToPayWithCreditCardAction(int shopId) {
        this.shopId = shopId;
        this.actionId = R.id.action_to_payWithCreditCardFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPayWithCreditCardAction)) {
            return false;
        }
        // actionId is the same for every instance, so only shopId needs comparing.
        return this.shopId == ((ToPayWithCreditCardAction) obj).shopId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving screen must read the id under this same "shop_id" key.
        bundle.putInt("shop_id", this.shopId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Equal shopIds give equal hashes, which matches equals. For example, shop 42 hashes to
        // 42.
        return this.shopId;
    }

    @Override
    public final String toString() {
        return EvsaRelHelpers.appendIntAndString(new StringBuilder("ActionToPayWithCreditCardFragment(shopId="), this.shopId, ")");
    }
}
