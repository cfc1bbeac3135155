/*
 * Navigation arguments for the map location picker: a required shop info, a required max distance
 * and an optional starting address. fromBundle reads them from a Bundle. It throws
 * IllegalArgumentException when a required key is missing or shop info is null. equals, hashCode
 * and toString cover all three fields.
 */
package app.locationpicker;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import args.BundleArgs;

import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SelectLocationArgs implements NavArgs {

    public final ShopInfoData shopInfo;
    /**
     * Read with getInt, so any int is accepted, including 0 or a negative value.
     */
    public final int maxDistance;
    /**
     * Null when the bundle has no address key or the key holds null.
     */
    public final FoundLocation address;

    public SelectLocationArgs(int maxDistance, FoundLocation foundLocation, ShopInfoData shopInfoData) {
        this.shopInfo = shopInfoData;
        this.maxDistance = maxDistance;
        this.address = foundLocation;
    }

    public static final SelectLocationArgs fromBundle(Bundle bundle) {
        FoundLocation foundLocation;
        // Checked first, so a bundle missing both shop_info and max_distance reports shop_info;
        // max_distance is checked only after shop info has been read.
        if (!BundleArgs.hasArgument("bundle", bundle, SelectLocationArgs.class, "shop_info")) {
            throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
        }
        // ShopInfoData is a fixed class, so this check gives the same answer on every call;
        // bundle.get can only hand back Parcelable or Serializable values.
        if (Parcelable.class.isAssignableFrom(ShopInfoData.class) || Serializable.class.isAssignableFrom(ShopInfoData.class)) {
            ShopInfoData shopInfo = (ShopInfoData) bundle.get("shop_info");
            if (shopInfo == null) {
                throw new IllegalArgumentException("Argument \"shop_info\" is marked as non-null but was passed a null value.");
            } else {
                // Unlike shop_info, address may be absent or null.
                if (bundle.containsKey("address")) {
                    if (Parcelable.class.isAssignableFrom(FoundLocation.class) || Serializable.class.isAssignableFrom(FoundLocation.class)) {
                        foundLocation = (FoundLocation) bundle.get("address");
                    } else {
                        throw new UnsupportedOperationException(FoundLocation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                } else {
                    foundLocation = null;
                }
                if (bundle.containsKey("max_distance")) {
                    return new SelectLocationArgs(bundle.getInt("max_distance"), foundLocation, shopInfo);
                } else {
                    throw new IllegalArgumentException("Required argument \"max_distance\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new UnsupportedOperationException(ShopInfoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SelectLocationArgs)) {
            return false;
        } else {
            SelectLocationArgs other = (SelectLocationArgs) obj;
            ShopInfoData shopInfo = other.shopInfo;
            // Fields are compared in order: shopInfo, then maxDistance, then address. areEqual
            // treats two null addresses as equal.
            if (!Intrinsics.areEqual(this.shopInfo, shopInfo)) {
                return false;
            } else if (this.maxDistance != other.maxDistance) {
                return false;
            } else {
                return Intrinsics.areEqual(this.address, other.address);
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, a shopInfo hash of 5, maxDistance 2 and a null address give (5*31+2)*31+0 =
        // 4867.
        int hashCode = ((this.shopInfo.hashCode() * 31) + this.maxDistance) * 31;
        FoundLocation address = this.address;
        return ((hashCode + ((address == null) ? 0 : address.hashCode())));
    }

    @Override
    public final String toString() {
        // The text names SelectLocationOnMapFragmentArgs, not this class.
        return "SelectLocationOnMapFragmentArgs(shopInfo=" + this.shopInfo + ", maxDistance=" + this.maxDistance + ", address=" + this.address + ")";
    }
}
