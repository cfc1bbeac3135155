/*
 * Navigation arguments for moving from the settings screen to the payment-method picker. The shop
 * data is the only argument and travels under the key shop_info. Equality and hashing depend on
 * shopInfo alone, because the action id is the same for every instance.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SettingsToPaymentMethodDirections implements NavDirections {
    public final ShopInfoData shopInfo;
    public final int actionId;

    public SettingsToPaymentMethodDirections(ShopInfoData shopInfoData) {
        this.shopInfo = shopInfoData;
        this.actionId = R.id.action_settingsFragment_to_selectPaymentMethodFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsToPaymentMethodDirections)) {
            return false;
        }
        SettingsToPaymentMethodDirections settingsToPaymentMethodDirections = (SettingsToPaymentMethodDirections) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shopInfo, settingsToPaymentMethodDirections.shopInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is picked by the ShopInfoData type, not by the value, so a null shopInfo is
        // stored as a null entry under the same key.
        if (Parcelable.class.isAssignableFrom(ShopInfoData.class)) {
            bundle.putParcelable("shop_info", this.shopInfo);
        } else {
            if (!Serializable.class.isAssignableFrom(ShopInfoData.class)) {
                // This is reached only when ShopInfoData is neither Parcelable nor Serializable,
                // in which case building the bundle fails on every call.
                throw new UnsupportedOperationException(ShopInfoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("shop_info", (Serializable) (Object) this.shopInfo);
        }
        return bundle;
    }

    public final int hashCode() {
        ShopInfoData shopInfoData = this.shopInfo;
        if (shopInfoData == null) {
            // Null shop info hashes to 0, which agrees with equals treating two nulls as equal.
            return 0;
        }
        return shopInfoData.hashCode();
    }

    public final String toString() {
        return "ActionSettingsFragmentToSelectPaymentMethodFragment(shopInfo=" + this.shopInfo + ')';
    }
}
