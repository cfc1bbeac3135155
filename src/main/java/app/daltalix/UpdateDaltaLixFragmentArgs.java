/*
 * Navigation arguments for UpdateDaltaLixFragment, holding one non-null
 * ShopActivationEssentialSettings. fromBundle reads the value from the settings_name key and falls
 * back to NO_PRODUCT_TO_SALE when the key is absent. It throws when the key is present but holds
 * null. Equality and hashing use only settingsName.
 */
package app.daltalix;

import android.os.Bundle;
import android.os.Parcelable;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettings;

import java.io.Serializable;

public final class UpdateDaltaLixFragmentArgs implements androidx.navigation.NavArgs {

   public final ShopActivationEssentialSettings settingsName;

   public UpdateDaltaLixFragmentArgs(ShopActivationEssentialSettings settingsName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsName, "settingsName");
      this.settingsName = settingsName;
   }

   public static final UpdateDaltaLixFragmentArgs fromBundle(Bundle bundle) {
      ShopActivationEssentialSettings settingsName;
      if (bundles.Assertions.containsArgument("bundle", bundle, UpdateDaltaLixFragmentArgs.class, "settings_name")) {
         // The type has to be Parcelable or Serializable to come out of a Bundle. Java enums are
         // Serializable, so this check passes for the enum.
         if (!Parcelable.class.isAssignableFrom(ShopActivationEssentialSettings.class) && !Serializable.class.isAssignableFrom(ShopActivationEssentialSettings.class)) {
            throw new UnsupportedOperationException(ShopActivationEssentialSettings.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         // A value of another type stored under the key fails this cast with a ClassCastException.
         settingsName = (ShopActivationEssentialSettings) bundle.get("settings_name");
         if (settingsName == null) {
            throw new IllegalArgumentException("Argument \"settings_name\" is marked as non-null but was passed a null value.");
         }
      } else {
         settingsName = ShopActivationEssentialSettings.NO_PRODUCT_TO_SALE;
      }

      return new UpdateDaltaLixFragmentArgs(settingsName);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateDaltaLixFragmentArgs)) {
         return false;
      } else {
         UpdateDaltaLixFragmentArgs otherArgs = (UpdateDaltaLixFragmentArgs) other;
         // Reference comparison is enough here because each enum constant is a single instance.
         return settingsName == otherArgs.settingsName;
      }
   }

   @Override
   public final int hashCode() {
      return settingsName.hashCode();
   }

   @Override
   public final String toString() {
      return "UpdateDaltaLixFragmentArgs(settingsName=" + settingsName + ")";
   }
}
