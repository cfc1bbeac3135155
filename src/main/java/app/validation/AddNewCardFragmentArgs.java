/*
 * Carries the add-card screen's single required navigation argument, an int shop id. fromBundle
 * reads it from a Bundle under "shop_id" and throws when it is absent; equality, hash and text
 * form all depend on that id alone.
 */
package app.validation;

import bundles.Assertions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

public final class AddNewCardFragmentArgs implements NavArgs {
    public final int shopId;

    public AddNewCardFragmentArgs(int shopId) {
        this.shopId = shopId;
    }

    public static final AddNewCardFragmentArgs fromBundle(Bundle bundle) {
        // Checked first because Bundle.getInt returns 0 for a missing key, which could not be told
        // apart from a real shop id of 0.
        if (!Assertions.containsArgument("bundle", bundle, AddNewCardFragmentArgs.class, "shop_id")) {
            throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
        }

        int shopId = bundle.getInt("shop_id");
        return new AddNewCardFragmentArgs(shopId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AddNewCardFragmentArgs)) {
            return false;
        }

        AddNewCardFragmentArgs that = (AddNewCardFragmentArgs) other;
        return this.shopId == that.shopId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, so equal ids give equal hashes, as equals requires.
        return this.shopId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddNewCardFragmentArgs(shopId=");
        return EvsaRelHelpers.appendIntAndString(sb, this.shopId, ")");
    }
}
