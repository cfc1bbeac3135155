/*
 * Navigation arguments for the fixed-price screen: a required shop info and an optional shipping
 * cost. fromBundle validates and unpacks a Bundle into an instance. equals, hashCode and toString
 * compare and print both fields.
 */
package shipping;


import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SetFixedPriceArgs implements NavArgs {
    public final ShopInfoData shopInfo;
    public final ShippingCost shippingCost;

    public SetFixedPriceArgs(final ShopInfoData shopInfo, final ShippingCost shippingCost) {
        this.shopInfo = shopInfo;
        this.shippingCost = shippingCost;
    }

    // Reads the navigation arguments from the bundle.
    public static final SetFixedPriceArgs fromBundle(Bundle bundle) {
        // The class loader must be set before any get, or the bundle cannot unmarshal the custom
        // Parcelable types; shop_info is required, so a missing key throws.
        bundle.setClassLoader(SetFixedPriceArgs.class.getClassLoader()); if (!bundle.containsKey("shop_info")) {
            throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
        }
        // This test is on the class, not on the stored value, so for a given type it either always
        // passes or always fails.
        if (!Parcelable.class.isAssignableFrom(ShopInfoData.class)
                && !Serializable.class.isAssignableFrom(ShopInfoData.class)) {
            throw new UnsupportedOperationException(ShopInfoData.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type makes this cast throw ClassCastException, and a stored null is
        // rejected just below.
        final ShopInfoData shopInfo = (ShopInfoData) bundle.get("shop_info");
        if (shopInfo == null) {
            throw new IllegalArgumentException("Argument \"shop_info\" is marked as non-null but was passed a null value.");
        }
        final ShippingCost shippingCost;
        // shipping_cost is optional: a missing key and a key stored with null both yield a null
        // shippingCost.
        if (bundle.containsKey("shipping_cost")) {
            if (!Parcelable.class.isAssignableFrom(ShippingCost.class)
                    && !Serializable.class.isAssignableFrom(ShippingCost.class)) {
                throw new UnsupportedOperationException(ShippingCost.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            shippingCost = (ShippingCost) bundle.get("shipping_cost");
        } else {
            shippingCost = null;
        }
        return new SetFixedPriceArgs(shopInfo, shippingCost);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFixedPriceArgs)) {
            return false;
        }
        final SetFixedPriceArgs setFixedPriceArgs = (SetFixedPriceArgs)o;
        return Intrinsics.areEqual(this.shopInfo, setFixedPriceArgs.shopInfo) && Intrinsics.areEqual(this.shippingCost, setFixedPriceArgs.shippingCost);
    }

    @Override
    public int hashCode() {
        // fromBundle guarantees shopInfo is non-null, but the constructor does not check it, so
        // hashCode throws on an instance built directly with null.
        final int hashCode = this.shopInfo.hashCode();
        final ShippingCost shippingCost = this.shippingCost;
        // A null shipping cost contributes 0, so the hash is hash(shopInfo) * 31 in that case.
        return hashCode * 31 + ((shippingCost == null) ? 0 : shippingCost.hashCode());
    }

    @Override
    public String toString() {
        return "SetFixedPriceFragmentArgs(shopInfo=" + this.shopInfo + ", shippingCost=" + this.shippingCost + ')';
    }
}
