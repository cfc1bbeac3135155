/*
 * Navigation directions from the sales menu home to the shop essential settings screen, carrying
 * one ShopInfoData under the argument key "shop_info". Equality and hashing depend only on
 * shopInfo, and the action id is fixed at construction. ShopInfoStatusHandler builds one from the
 * fragment's stored shopInfo when the status reply code is "300".
 */
package app.salesmenu2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import java.io.Serializable;

public final class ShopEssentialSettingsAction implements NavDirections {

    public final ShopInfoData shopInfo;

    /**
     * The same navigation action id for every instance, whatever shopInfo holds.
     */
    public final int actionId;

    public ShopEssentialSettingsAction(ShopInfoData shopInfo) {
        this.shopInfo = shopInfo;
        this.actionId = R.id.action_salesMenuHomeFragment_to_shopEssentialSettingsFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShopEssentialSettingsAction)) {
            return false;
        }
        ShopEssentialSettingsAction shopEssentialSettingsAction = (ShopEssentialSettingsAction) object;
        if (!Intrinsics.areEqual(shopInfo, shopEssentialSettingsAction.shopInfo)) return false;
        return true;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the ShopInfoData class, not on the value, so a null shopInfo is still
        // put under "shop_info".
        if (Parcelable.class.isAssignableFrom(ShopInfoData.class)) {
            result.putParcelable("shop_info", shopInfo);
        } else if (Serializable.class.isAssignableFrom(ShopInfoData.class)) {
            result.putSerializable("shop_info", Serializable.class.cast(shopInfo));
        } else {
            // Reached only if ShopInfoData is neither Parcelable nor Serializable.
            throw new UnsupportedOperationException(ShopInfoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public final int hashCode() {
        ShopInfoData shopInfoData = shopInfo;
        // A null shopInfo hashes to 0.
        return shopInfoData == null ? 0 : shopInfoData.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSalesMenuHomeFragmentToShopEssentialSettingsFragment(shopInfo=" + this.shopInfo + ")";
    }
}
