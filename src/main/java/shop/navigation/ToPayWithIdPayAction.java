/*
 * A navigation action to the IdPay payment screen, carrying one shop id. It provides the
 * destination id and a Bundle holding the id under "shop_id". equals and hashCode depend only on
 * shopId.
 */
package shop.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class ToPayWithIdPayAction implements NavDirections {
    public final int actionId;
    public final int shopId;

    public ToPayWithIdPayAction(int shopId) {
        this.shopId = shopId;
        this.actionId = R.id.action_to_payWithIdPayFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPayWithIdPayAction)) {
            return false;
        }
        // actionId is the same for every instance, so only shopId needs comparing.
        return this.shopId == ((ToPayWithIdPayAction) obj).shopId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination screen must read the value under this "shop_id" key.
        bundle.putInt("shop_id", this.shopId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Using shopId as the hash keeps it consistent with equals. For example, shop 5 hashes to
        // 5.
        return this.shopId;
    }

    @Override
    public final String toString() {
        return EvsaRelHelpers.appendIntAndString(new StringBuilder("ActionToPayWithIdPayFragment(shopId="), this.shopId, ")");
    }
}
