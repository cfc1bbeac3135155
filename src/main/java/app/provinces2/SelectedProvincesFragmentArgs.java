/*
 * Typed navigation arguments for the selected-provinces screen: an area type and a shop id.
 * fromBundle reads them from a Bundle and rejects a missing or null area type and a missing shop
 * id. equals, hashCode and toString make two instances with the same values interchangeable when
 * compared, hashed or printed.
 */
package app.provinces2;

import android.os.Bundle;
import android.os.Parcelable;

import bundles.Assertions;

import androidx.navigation.NavArgs;

import ir.lanrodor.core.enums.AuthorizedAreaType;

import java.io.Serializable;

public final class SelectedProvincesFragmentArgs implements NavArgs {
    public final AuthorizedAreaType authorizedAreaType;
    public final int shopId;

    public SelectedProvincesFragmentArgs(AuthorizedAreaType authorizedAreaType, int i) {
        this.authorizedAreaType = authorizedAreaType;
        this.shopId = i;
    }

    public static final SelectedProvincesFragmentArgs fromBundle(Bundle bundle) {
        // The area type is checked first, so a bundle that lacks both keys reports
        // authorized_area_type.
        if (!Assertions.containsArgument("bundle", bundle, SelectedProvincesFragmentArgs.class, "authorized_area_type")) {
            throw new IllegalArgumentException("Required argument \"authorized_area_type\" is missing and does not have an android:defaultValue");
        }
        // Both checks read only class metadata, so this throws the same way for every bundle or
        // for none.
        if (!Parcelable.class.isAssignableFrom(AuthorizedAreaType.class) && !Serializable.class.isAssignableFrom(AuthorizedAreaType.class)) {
            throw new UnsupportedOperationException(AuthorizedAreaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        AuthorizedAreaType authorizedAreaType = (AuthorizedAreaType) bundle.get("authorized_area_type");
        if (authorizedAreaType == null) {
            throw new IllegalArgumentException("Argument \"authorized_area_type\" is marked as non-null but was passed a null value.");
        }
        // A present key holding a non-int value is not rejected here; getInt then returns 0.
        if (bundle.containsKey("shop_id")) {
            return new SelectedProvincesFragmentArgs(authorizedAreaType, bundle.getInt("shop_id"));
        }
        throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedProvincesFragmentArgs)) {
            return false;
        }
        SelectedProvincesFragmentArgs selectedProvincesFragmentArgs = (SelectedProvincesFragmentArgs) obj;
        AuthorizedAreaType authorizedAreaType2 = selectedProvincesFragmentArgs.authorizedAreaType;
        // Area types are compared by reference, not with equals.
        if (this.authorizedAreaType != authorizedAreaType2) {
            return false;
        }
        return this.shopId == selectedProvincesFragmentArgs.shopId;
    }

    @Override
    public final int hashCode() {
        // With shopId 5 the hash is 31 times the area type's hash, plus 5. A null area type,
        // possible only through the constructor, throws here.
        return this.authorizedAreaType.hashCode() * 31 + this.shopId;
    }

    @Override
    public final String toString() {
        return "SelectedProvincesFragmentArgs(authorizedAreaType=" + this.authorizedAreaType + ", shopId=" + this.shopId + ")";
    }
}
