/*
 * Navigation arguments for the payment-method fragment, holding one ShopInfoData read from a
 * Bundle under "shop_info". fromBundle throws IllegalArgumentException when the argument check
 * fails. It throws UnsupportedOperationException when ShopInfoData is neither Parcelable nor
 * Serializable. equals, hashCode and toString all work from shopInfo alone.
 */
package app.fragment.lookup;

import android.os.Bundle;
import android.os.Parcelable;

import bundles.Assertions;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class UpdatePaymentMethodFragmentArgs
  implements NavArgs
{
  public final ShopInfoData shopInfo;
  
  public UpdatePaymentMethodFragmentArgs(ShopInfoData paramShopInfoData)
  {
    shopInfo = paramShopInfoData;
  }
  
  public static final UpdatePaymentMethodFragmentArgs fromBundle(Bundle paramBundle)
  {
    if (!Assertions.containsArgument("bundle", paramBundle, UpdatePaymentMethodFragmentArgs.class, "shop_info")) {
      throw new IllegalArgumentException("Required argument \"shop_info\" is missing and does not have an android:defaultValue");
    }
    // The check is on the class itself, so when it fails, it fails the same way for every bundle.
    if ((!Parcelable.class.isAssignableFrom(ShopInfoData.class)) && (!Serializable.class.isAssignableFrom(ShopInfoData.class))) {
      throw new UnsupportedOperationException(ShopInfoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
    // Bundle.get returns null for a key mapped to null, so shopInfo can be null even after both
    // checks.
    return new UpdatePaymentMethodFragmentArgs((ShopInfoData)paramBundle.get("shop_info"));
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof UpdatePaymentMethodFragmentArgs)) {
      return false;
    }
    UpdatePaymentMethodFragmentArgs localArgs = (UpdatePaymentMethodFragmentArgs)paramObject;
    // Intrinsics.areEqual treats two null values as equal, so two args with no shop info compare
    // equal.
    return Intrinsics.areEqual(shopInfo, localArgs.shopInfo);
  }
  
  @Override
  public final int hashCode()
  {
    ShopInfoData localShopInfoData = shopInfo;
    int i;
    // A null shopInfo hashes to 0, which agrees with equals treating two null values as equal.
    if (localShopInfoData == null) {
      i = 0;
    } else {
      i = localShopInfoData.hashCode();
    }
    return i;
  }
  
  @Override
  public final String toString()
  {
    return "UpdatePaymentMethodFragmentArgs(shopInfo=" + shopInfo + ")";
  }
}
