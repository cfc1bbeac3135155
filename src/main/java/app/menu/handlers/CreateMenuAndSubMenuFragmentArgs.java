/*
 * Rebuilds the menu-creation screen's argument from the Bundle that
 * ActionCreateMenuAndSubMenuFragment.getArguments writes, reading the same key, and holds it as an
 * immutable value. Callers go through fromBundle. A missing key gives an instance with a null
 * payload rather than an error.
 */
package app.menu.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import bundles.Assertions;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;

import java.io.Serializable;

public final class CreateMenuAndSubMenuFragmentArgs implements NavArgs {
    public final DataTransferForMenuReply dataTransfer;

    public CreateMenuAndSubMenuFragmentArgs(DataTransferForMenuReply dataTransferForMenuReply) {
        this.dataTransfer = dataTransferForMenuReply;
    }

    public static final CreateMenuAndSubMenuFragmentArgs fromBundle(Bundle bundle) {
        DataTransferForMenuReply dataTransferForMenuReply;
        // The argument is optional; it is only read when the bundle holds it
        if (Assertions.containsArgument("bundle", bundle, CreateMenuAndSubMenuFragmentArgs.class, "dataTransferForMenuReply")) {
            // This guard throws UnsupportedOperationException when the payload class can be
            // neither parcelled nor serialized. In that case no value of it could have been stored
            // in the bundle.
            if (!Parcelable.class.isAssignableFrom(DataTransferForMenuReply.class)
                    && !Serializable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
                throw new UnsupportedOperationException(DataTransferForMenuReply.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns whatever was stored under the key. A stored null stays null, and
            // a value of another type fails the cast with ClassCastException.
            dataTransferForMenuReply = (DataTransferForMenuReply) bundle.get("dataTransferForMenuReply");
        } else {
            dataTransferForMenuReply = null;
        }
        return new CreateMenuAndSubMenuFragmentArgs(dataTransferForMenuReply);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateMenuAndSubMenuFragmentArgs)) {
            return false;
        }
        CreateMenuAndSubMenuFragmentArgs createMenuAndSubMenuFragmentArgs = (CreateMenuAndSubMenuFragmentArgs) obj;
        // Two instances are equal when both payloads are null or when the payloads are equal by
        // their own equals.
        return Intrinsics.areEqual(this.dataTransfer, createMenuAndSubMenuFragmentArgs.dataTransfer);
    }

    @Override
    public final int hashCode() {
        DataTransferForMenuReply dataTransferForMenuReply = this.dataTransfer;
        // Null maps to 0 so that hashCode stays consistent with equals for empty arguments.
        return dataTransferForMenuReply == null ? 0 : dataTransferForMenuReply.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateMenuAndSubMenuFragmentArgs(dataTransferForMenuReply=" + this.dataTransfer + ")";
    }
}
