/*
 * Carries the arguments for the set-price-range screen: a required ShopInfoData and an optional
 * ShippingCost. fromBundle rebuilds them from a navigation Bundle under the keys shop_info and
 * shipping_cost, rejecting a missing or null shop info, while equals, hashCode and toString
 * compare and print both fields by value.
 */
package app.shippingprice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import bundles.Assertions;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SetPriceRangeFragmentArgs implements NavArgs {

    public final ShopInfoData shopInfo;
    public final ShippingCost shippingCost;

    /**
     * Performs no null check; fromBundle is what ensures shopInfo is non-null, and hashCode relies
     * on that.
     */
    public SetPriceRangeFragmentArgs(final ShopInfoData shopInfo, final ShippingCost shippingCost) {
        this.shopInfo       = shopInfo;
        this.shippingCost   = shippingCost;
    }

    public static final SetPriceRangeFragmentArgs fromBundle(final Bundle bundle) {
        // Assertions.containsArgument decides whether shop_info is present; when it returns false
        // the method skips to the final throw.
        if (Assertions.containsArgument("bundle", bundle, (Class) SetPriceRangeFragmentArgs.class, "shop_info")) {
            ShopInfoData shopInfoData;
            // Parcelable is checked first; both accepted branches read the value with bundle.get
            // and cast it, and a type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ShopInfoData.class) && Serializable.class.isAssignableFrom(ShopInfoData.class)) {
                shopInfoData = (ShopInfoData)bundle.get("shop_info");
            }
            else {
                if (!Parcelable.class.isAssignableFrom(ShopInfoData.class)) {
                    throw new UnsupportedOperationException(ShopInfoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                shopInfoData = (ShopInfoData)bundle.get("shop_info");
            }
            // A key present with a null value is rejected here, separately from the missing-key
            // case.
            if (shopInfoData == null) {
                throw new IllegalArgumentException("Argument \"shop_info\" is marked as non-null but was passed a null value.");
            }
            ShippingCost shippingCost;
            // shipping_cost is optional: an absent key gives null, and unlike shop_info a present
            // null value is accepted as null.
            if (bundle.containsKey("shipping_cost")) {
                if (!Parcelable.class.isAssignableFrom(ShippingCost.class) && Serializable.class.isAssignableFrom(ShippingCost.class)) {
                    shippingCost = (ShippingCost)bundle.get("shipping_cost");
                }
                else {
                    if (!Parcelable.class.isAssignableFrom(ShippingCost.class)) {
                        throw new UnsupportedOperationException(ShippingCost.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    shippingCost = (ShippingCost)bundle.get("shipping_cost");
                }
            }
            else {
                shippingCost = null;
            }
            return new SetPriceRangeFragmentArgs(shopInfoData, shippingCost);
        }
        throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetPriceRangeFragmentArgs)) {
            return false;
        }
        final SetPriceRangeFragmentArgs setPriceRangeFragmentArgs = (SetPriceRangeFragmentArgs)o;
        // areEqual lets two null shipping costs match.
        return Intrinsics.areEqual(this.shopInfo, setPriceRangeFragmentArgs.shopInfo) && Intrinsics.areEqual((Object)this.shippingCost, (Object)setPriceRangeFragmentArgs.shippingCost);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.shopInfo.hashCode();
        final ShippingCost shippingCost = this.shippingCost;
        int hashCode2;
        // A null shippingCost contributes 0; for example a shopInfo hash of 5 with no shipping
        // cost gives 5 * 31 + 0 = 155.
        if (shippingCost == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = shippingCost.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SetPriceRangeFragmentArgs(shopInfo=");
        sb.append((Object)this.shopInfo);
        sb.append(", shippingCost=");
        sb.append((Object)this.shippingCost);
        sb.append(')');
        return sb.toString();
    }

}
