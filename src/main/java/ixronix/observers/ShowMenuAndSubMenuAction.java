/*
 * Navigation action to the menu and sub-menu screen that carries one DataTransferForMenuReply
 * argument. The action id is fixed, and equality and hashing depend only on the argument, so two
 * actions with equal arguments compare equal. getArguments builds a fresh Bundle on each call
 * under the key dataTransferForMenuReply.
 */
package ixronix.observers;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ShowMenuAndSubMenuAction implements NavDirections {

    public final DataTransferForMenuReply dataTransfer;
    public final int actionId = R.id.action_showMenuAndSubMenuFragment;

    public ShowMenuAndSubMenuAction(DataTransferForMenuReply dataTransferForMenuReply) {
        this.dataTransfer = dataTransferForMenuReply;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowMenuAndSubMenuAction)) return false;
        // Compares arguments with null handling, so two actions that both hold null are equal.
        return Intrinsics.areEqual(dataTransfer, ((ShowMenuAndSubMenuAction) object).dataTransfer);
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Storage follows the argument's declared type: it is stored as a Parcelable when the type
        // implements that, else as a Serializable, and if it is neither the bundle stays empty.
        if (Parcelable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
            bundle.putParcelable("dataTransferForMenuReply", dataTransfer);
        } else if (Serializable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
            bundle.putSerializable("dataTransferForMenuReply", (Serializable) (Object) dataTransfer);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        DataTransferForMenuReply argument = dataTransfer;
        // A null argument hashes to 0, consistent with equals treating two nulls as equal.
        if (argument == null) return 0;
        return argument.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionShowMenuAndSubMenuFragment(dataTransferForMenuReply=" + dataTransfer + ")";
    }
}
