/*
 * Navigation arguments for the payment-gateway screen, carrying only a shop id. fromBundle
 * requires the "shop_id" int and throws if it is absent. Equality, hash and text form depend on
 * the id alone.
 */
package app.sales.click;

import bundles.Assertions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class SavePaymentGatewayFragmentArgs implements NavArgs {
    public final int shopId;

    public SavePaymentGatewayFragmentArgs(int shopId) {
        this.shopId = shopId;
    }

    public static final SavePaymentGatewayFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws IllegalArgumentException instead of letting getInt fall back to 0.
        if (!Assertions.containsArgument("bundle", bundle, SavePaymentGatewayFragmentArgs.class, "shop_id")) {
            throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
        }
        int shopId = bundle.getInt("shop_id");
        return new SavePaymentGatewayFragmentArgs(shopId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SavePaymentGatewayFragmentArgs) && this.shopId == ((SavePaymentGatewayFragmentArgs) obj).shopId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, so shopId 42 hashes to 42.
        return this.shopId;
    }

    @Override
    public final String toString() {
        return EvsaRelHelpers.appendIntAndString(new StringBuilder("SavePaymentGatewayFragmentArgs(shopId="), this.shopId, ")");
    }
}
