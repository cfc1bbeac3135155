/*
 * A navigation action to the payment-method screen that carries a ShopInfoData, which may be null.
 * getArguments picks how to store it from the class's type at runtime: as a Parcelable if
 * ShopInfoData implements Parcelable, as a Serializable otherwise, and it throws if the class is
 * neither. equals and hashCode depend only on shopInfo.
 */
package shop.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToSelectPaymentMethodAction implements NavDirections {
    public final int actionId;
    public final ShopInfoData shopInfo;

    public ToSelectPaymentMethodAction(ShopInfoData shopInfoData) {
        this.shopInfo = shopInfoData;
        this.actionId = R.id.action_to_selectPaymentMethodFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSelectPaymentMethodAction)) {
            return false;
        }
        // areEqual treats two nulls as equal, and otherwise uses ShopInfoData's own equals.
        if (!Intrinsics.areEqual(this.shopInfo, ((ToSelectPaymentMethodAction) obj).shopInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test checks the class and not the value, so a null shopInfo is still stored under
        // "shop_info" as a null entry.
        if (Parcelable.class.isAssignableFrom(ShopInfoData.class)) {
            bundle.putParcelable("shop_info", this.shopInfo);
        } else {
            if (!Serializable.class.isAssignableFrom(ShopInfoData.class)) {
                // Reached only if ShopInfoData implements neither interface. Every call then
                // throws, so navigating with this action would fail.
                throw new UnsupportedOperationException(ShopInfoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("shop_info", (Serializable) (Object) this.shopInfo);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        ShopInfoData shopInfoData = this.shopInfo;
        // A null shopInfo hashes to 0, so two null actions agree with equals.
        return shopInfoData == null ? 0 : shopInfoData.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionToSelectPaymentMethodFragment(shopInfo=" + this.shopInfo + ")";
    }
}
