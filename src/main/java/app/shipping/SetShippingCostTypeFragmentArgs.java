/*
 * Carries the shop info argument of the screen that picks a shipping cost type, and rebuilds it
 * from a Bundle. fromBundle requires the "shop_info" key, which is spelled differently from the
 * field shopInfo, to be present and non-null. equals, hashCode and toString all rely only on that
 * value.
 */
package app.shipping;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SetShippingCostTypeFragmentArgs implements NavArgs {
    public final ShopInfoData shopInfo;

    public SetShippingCostTypeFragmentArgs(ShopInfoData shopInfo) {
        this.shopInfo = shopInfo;
    }

    public static final SetShippingCostTypeFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the Bundle can unmarshal the app's ShopInfoData class.
        bundle.setClassLoader(SetShippingCostTypeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shop_info")) {
            // Tests the declared class, not the value. The throw below happens only if
            // ShopInfoData implements neither interface.
            if (Parcelable.class.isAssignableFrom(ShopInfoData.class) || Serializable.class.isAssignableFrom(ShopInfoData.class)) {
                ShopInfoData shopInfoData = (ShopInfoData) bundle.get("shop_info");
                // A key mapped to null fails just as a missing key does.
                if (shopInfoData == null) {
                    throw new IllegalArgumentException("Argument \"shop_info\" is marked as non-null but was passed a null value.");
                }
                return new SetShippingCostTypeFragmentArgs(shopInfoData);
            }
            throw new UnsupportedOperationException(ShopInfoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetShippingCostTypeFragmentArgs)) {
            return false;
        }
        SetShippingCostTypeFragmentArgs setShippingCostTypeFragmentArgs = (SetShippingCostTypeFragmentArgs) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.shopInfo, setShippingCostTypeFragmentArgs.shopInfo);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls a method on shopInfo, so it throws if the constructor was
        // given null.
        return this.shopInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SetShippingCostTypeFragmentArgs(shopInfo=" + this.shopInfo + ')';
    }
}
