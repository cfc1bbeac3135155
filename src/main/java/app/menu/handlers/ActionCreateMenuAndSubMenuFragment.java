/*
 * Describes one navigation step toward the menu-creation screen: a fixed action id plus an
 * optional DataTransferForMenuReply. getArguments packs that value into the Bundle the navigation
 * controller hands to the destination. Equality, hashing and the text form depend only on the
 * carried value.
 */
package app.menu.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;

import java.io.Serializable;

public final class ActionCreateMenuAndSubMenuFragment implements NavDirections {
    public final int actionId;
    public final DataTransferForMenuReply dataTransfer;

    public ActionCreateMenuAndSubMenuFragment(DataTransferForMenuReply dataTransferForMenuReply) {
        this.dataTransfer = dataTransferForMenuReply;
        this.actionId = R.id.action_createMenuAndSubMenuFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCreateMenuAndSubMenuFragment)) {
            return false;
        }
        ActionCreateMenuAndSubMenuFragment actionCreateMenuAndSubMenuFragment = (ActionCreateMenuAndSubMenuFragment) obj;
        // actionId is left out of the comparison because the constructor gives every instance the
        // same resource id.
        return Intrinsics.areEqual(this.dataTransfer, actionCreateMenuAndSubMenuFragment.dataTransfer);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check picks the Bundle writer. The Parcelable path is tried first and the
        // Serializable one only if that fails. If the class is neither, the bundle stays empty and
        // the destination gets no argument. The key must match the one
        // CreateMenuAndSubMenuFragmentArgs.fromBundle reads.
        if (Parcelable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
            DataTransferForMenuReply dataTransferForMenuReply = this.dataTransfer;
            bundle.putParcelable("dataTransferForMenuReply", dataTransferForMenuReply);
        } else if (Serializable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
            bundle.putSerializable("dataTransferForMenuReply", (Serializable) (Object) this.dataTransfer);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        DataTransferForMenuReply dataTransferForMenuReply = this.dataTransfer;
        // A null payload hashes to 0, which agrees with equals treating two null payloads as
        // equal.
        return dataTransferForMenuReply == null ? 0 : dataTransferForMenuReply.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCreateMenuAndSubMenuFragment(dataTransferForMenuReply=" + this.dataTransfer + ")";
    }
}
