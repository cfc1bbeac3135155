/*
 * Reads the menu-reply payload back out of a navigation Bundle and wraps it as typed arguments. It
 * is the counterpart of the directions classes, which write the payload under the key
 * dataTransferForMenuReply. fromBundle is the entry point, and equality and hashing depend only on
 * the payload.
 */
package app.menu.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import helpers.Assertions;

public final class ShowMenuAndSubMenuArgs implements NavArgs {
   @Nullable
   public final DataTransferForMenuReply dataTransferForMenuReply;

   public ShowMenuAndSubMenuArgs(@Nullable DataTransferForMenuReply dataTransferForMenuReply) {
      this.dataTransferForMenuReply = dataTransferForMenuReply;
   }

   @NotNull
   public String toString() {
      return "ShowMenuAndSubMenuFragmentArgs(dataTransferForMenuReply=" + this.dataTransferForMenuReply + ")";
   }

   public int hashCode() {
      DataTransferForMenuReply dataTransferForMenuReply = this.dataTransferForMenuReply;
      // A null payload hashes to 0, which stays consistent with equals treating two null payloads
      // as equal.
      return dataTransferForMenuReply == null ? 0 : dataTransferForMenuReply.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowMenuAndSubMenuArgs)) {
         return false;
      } else {
         return Objects.equals(this.dataTransferForMenuReply, ((ShowMenuAndSubMenuArgs)other).dataTransferForMenuReply);
      }
   }

   @NotNull
   public static final ShowMenuAndSubMenuArgs fromBundle(@NotNull Bundle bundle) {
      DataTransferForMenuReply dataTransferForMenuReply;
      // The argument is read only when the bundle check passes.
      if (Assertions.hasArgument("bundle", bundle, ShowMenuAndSubMenuArgs.class, "dataTransferForMenuReply")) {
         // The type check runs only once the key check passes; it throws
         // UnsupportedOperationException when the payload type implements neither Parcelable nor
         // Serializable.
         if (!Parcelable.class.isAssignableFrom(DataTransferForMenuReply.class)
               && !Serializable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
            throw new UnsupportedOperationException(DataTransferForMenuReply.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         // The stored value is cast straight to the payload type, so a different type under this
         // key throws ClassCastException; a stored null passes through as a null payload.
         dataTransferForMenuReply = (DataTransferForMenuReply) bundle.get("dataTransferForMenuReply");
      } else {
         // A failed key check yields arguments with a null payload instead of an error.
         dataTransferForMenuReply = null;
      }
      return new ShowMenuAndSubMenuArgs(dataTransferForMenuReply);
   }
}
