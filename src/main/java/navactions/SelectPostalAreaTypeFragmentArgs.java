/*
 * Navigation arguments for the area-type screen, carrying one required, non-null ShopInfoData read
 * from the Bundle key "shop_info". fromBundle throws for each way the argument can be unusable
 * rather than returning a partial object.
 */
package navactions;

import android.os.Bundle;
import android.os.Parcelable;

import bundles.Assertions;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class SelectPostalAreaTypeFragmentArgs implements NavArgs {
   public final ShopInfoData shopInfo;

   public SelectPostalAreaTypeFragmentArgs(ShopInfoData shopInfo) {
      this.shopInfo = shopInfo;
   }

   public static final SelectPostalAreaTypeFragmentArgs fromBundle(Bundle bundle) {
      // A false result from Assertions.containsArgument means the key is absent, which the
      // IllegalArgumentException in the outer else reports.
      if (Assertions.containsArgument("bundle", bundle, SelectPostalAreaTypeFragmentArgs.class, "shop_info")) {
         // ShopInfoData must implement Parcelable or Serializable to be carried in a Bundle;
         // otherwise UnsupportedOperationException is thrown.
         if (!Parcelable.class.isAssignableFrom(ShopInfoData.class) && !Serializable.class.isAssignableFrom(ShopInfoData.class)) {
            throw new UnsupportedOperationException(ShopInfoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         } else {
            ShopInfoData shopInfo = (ShopInfoData)bundle.get("shop_info");
            // A key that is present but holds a null value is refused too, with its own message.
            if (shopInfo != null) {
               return new SelectPostalAreaTypeFragmentArgs(shopInfo);
            } else {
               throw new IllegalArgumentException("Argument \"shop_info\" is marked as non-null but was passed a null value.");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectPostalAreaTypeFragmentArgs)) {
         return false;
      } else if (!Intrinsics.areEqual(this.shopInfo, ((SelectPostalAreaTypeFragmentArgs)other).shopInfo)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Dereferences shopInfo directly, relying on the non-null value that fromBundle guarantees.
      return this.shopInfo.hashCode();
   }

   @Override
   public String toString() {
      return "SelectPostalAreaTypeFragmentArgs(shopInfo=" + this.shopInfo + ")";
   }
}
