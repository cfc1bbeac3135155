/*
 * Typed navigation arguments for the pay-with-credit-card screen, holding a single required shop
 * id stored in a Bundle as "shop_id". fromBundle throws when that key is absent, because there is
 * no default value. Equality and hashing use only the shop id.
 */
package app.viewmodel.factory;

import android.os.Bundle;

import helpers.Assertions;
import androidx.navigation.NavArgs;

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class PayWithCreditCardFragmentArgs implements NavArgs {
    public final int shopId;

    public PayWithCreditCardFragmentArgs(int i) {
        this.shopId = i;
    }

    public static final PayWithCreditCardFragmentArgs fromBundle(Bundle bundle) {
        // If the helper reports that "shop_id" is missing, the read fails here with a clear
        // message instead of silently taking Bundle.getInt's 0.
        if (!Assertions.hasArgument("bundle", bundle, PayWithCreditCardFragmentArgs.class, "shop_id")) {
            throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
        }
        return new PayWithCreditCardFragmentArgs(bundle.getInt("shop_id"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayWithCreditCardFragmentArgs)) {
            return false;
        }
        return this.shopId == ((PayWithCreditCardFragmentArgs) obj).shopId;
    }

    @Override
    public final int hashCode() {
        return this.shopId;
    }

    @Override
    public final String toString() {
        return EvsaRelHelpers.appendIntAndString(new StringBuilder("PayWithCreditCardFragmentArgs(shopId="), this.shopId, ")");
    }
}
