/*
 * Builds a lookup table that maps three ShopActivationEssentialSettings ordinals to the numbers 1,
 * 2 and 3. Every other constant's entry stays 0, so a switch over the table can branch on these
 * three.
 */
package app.daltalix;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettings;

public abstract class ShopEssentialSettingsMapping {
   public static final int[] $SwitchMap$ir$lanrodor$businessrobotandroid$presentation$sales_menu$home$shop_essential_settings$ShopActivationEssentialSettings;

   static {
      int[] ordinals = new int[ShopActivationEssentialSettings.values().length];
      // Each assignment catches NoSuchFieldError, so a constant that is absent at runtime leaves
      // its slot at 0 instead of failing class initialisation.
      try {
         ordinals[ShopActivationEssentialSettings.SHOP_WELCOME_MESSAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ShopActivationEssentialSettings.SHOP_OWNER_PHONE_NUMBER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ShopActivationEssentialSettings.SHOP_DESCRIPTION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ir$lanrodor$businessrobotandroid$presentation$sales_menu$home$shop_essential_settings$ShopActivationEssentialSettings = ordinals;
   }
}
