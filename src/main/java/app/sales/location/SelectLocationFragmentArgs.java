/*
 * Carries the navigation arguments of the location and service-distance screen: the shop, an
 * optional found location and a maximum distance. fromBundle rebuilds them from a Bundle; it
 * requires a non-null shop_info and gives the other two defaults. equals, hashCode and toString
 * compare and print all three fields.
 */
package app.sales.location;

import bundles.Assertions;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;

import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SelectLocationFragmentArgs implements NavArgs{
     public final ShopInfoData shopInfo;
     public final FoundLocation location;
    public final int maxDistance;



     /**
      * Parameters come in the order maxDistance, location, shopInfo, which differs from the field
      * order.
      */
     public SelectLocationFragmentArgs(int maxDistance,FoundLocation location,ShopInfoData shopInfo){
         this.shopInfo = shopInfo;
         this.location=location;
         this.maxDistance= maxDistance;
     }

    /** The shop, under the name the location screen reads it by. */
    public final ShopInfoData getAddress() {
        return this.shopInfo;
    }

    public static final SelectLocationFragmentArgs fromBundle(Bundle bundle) {
        FoundLocation location;
        // location is optional; when the bundle does not hold it, the field stays null.
        if (Assertions.containsArgument("bundle", bundle, SelectLocationFragmentArgs.class, "location")) {
            // This guards the cast below and runs only when the key is present.
            if (!Parcelable.class.isAssignableFrom(FoundLocation.class) && !Serializable.class.isAssignableFrom(FoundLocation.class)) {
                throw new UnsupportedOperationException(FoundLocation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            location = (FoundLocation) bundle.get("location");
        }else location=null;
        // A missing key and a present but null shop_info both throw IllegalArgumentException.
        if (!bundle.containsKey("shop_info")) {
            throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ShopInfoData.class) || Serializable.class.isAssignableFrom(ShopInfoData.class)) {
            ShopInfoData shopInfo = (ShopInfoData) bundle.get("shop_info");
            if (shopInfo == null) {
                throw new IllegalArgumentException("Argument \"shop_info\" is marked as non-null but was passed a null value.");
            }
            // A bundle without max_distance gives -1, the value the click listener treats as no
            // distance chosen.
            return new SelectLocationFragmentArgs( bundle.containsKey("max_distance")?bundle.getInt("max_distance"):-1, location, shopInfo);
        } else {
            throw new UnsupportedOperationException(ShopInfoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
      if(!(obj instanceof SelectLocationFragmentArgs))return false;
        SelectLocationFragmentArgs selectLocationFragmentArgs = (SelectLocationFragmentArgs) obj;
        if(!Intrinsics.areEqual(this.shopInfo, selectLocationFragmentArgs.shopInfo))return false;
        if(!Intrinsics.areEqual(this.location, selectLocationFragmentArgs.location))return false;
             // Two args are equal when shop, location and distance all match, and two null
             // locations count as equal.
             return this.maxDistance == selectLocationFragmentArgs.maxDistance;
         }

         @Override
         public final int hashCode() {
        // A null location hashes as 0, so for shop hash h and maxDistance 5 the result is (h * 31
        // + 0) * 31 + 5. shopInfo is not null-checked here, so args built with a null shop throw
        // NullPointerException.
        return ((this.shopInfo.hashCode() * 31 + (location==null?0:location.hashCode())) * 31) +this.maxDistance;
           }

    @Override
    public final String toString() {
        // The printed class name is the longer SelectLocationAndServiceDistanceFragmentArgs.
        StringBuilder sb = new StringBuilder("SelectLocationAndServiceDistanceFragmentArgs(shopInfo=");
        sb.append(this.shopInfo);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", maxDistance=");
        return EvsaRelHelpers.appendIntAndString(sb, this.maxDistance, ")");
    }
}
