/*
 * Navigation directions to the order detail screen for one order. The order id goes into the
 * arguments bundle, and equality and hashing use only that id, so two directions for the same
 * order are equal.
 */
package app.orderdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class ActionToOrderDetailFragment implements NavDirections {
    public final int orderId;
    public final int actionId;

    public ActionToOrderDetailFragment(int orderId) {
        this.orderId = orderId;
        actionId = R.id.action_to_orderDetailFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToOrderDetailFragment)) {
            return false;
        }
        ActionToOrderDetailFragment other = (ActionToOrderDetailFragment) o;
        // actionId is left out because every instance sets it to the same resource.
        return orderId == other.orderId;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the id back under this exact "order_id" key.
        bundle.putInt("order_id", orderId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so orderId 42 hashes to 42.
        return orderId;
    }

    @Override
    public final String toString() {
        return EvsaRelHelpers.appendAll(new StringBuilder("ActionToOrderDetailFragment(orderId="), orderId, ")");
    }
}
