/*
 * Navigation directions to the show-menu destination, holding an optional menu-reply payload. The
 * action id is always R.id.action_showMenuAndSubMenuFragment, and getArguments writes the payload
 * into a Bundle under dataTransferForMenuReply. MenuStateCollector builds one of these on a first
 * successful menu load when the kind's id is not 13. Equality and hash code use only the payload.
 */
package app.menu.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionShowMenuAndSubMenu implements NavDirections {
   @Nullable
   public final DataTransferForMenuReply dataTransferForMenuReply;
   public final int actionId;

   public ActionShowMenuAndSubMenu(@Nullable DataTransferForMenuReply dataTransferForMenuReply) {
      this.dataTransferForMenuReply = dataTransferForMenuReply;
      this.actionId = R.id.action_showMenuAndSubMenuFragment;
   }

   @NotNull
   public String toString() {
      return "ActionShowMenuAndSubMenuFragment(dataTransferForMenuReply=" + this.dataTransferForMenuReply + ")";
   }

   public int hashCode() {
      DataTransferForMenuReply dataTransferForMenuReply = this.dataTransferForMenuReply;
      // Returns 0 for a null payload, so equal instances, including two with null payloads, share
      // a hash code.
      return dataTransferForMenuReply == null ? 0 : dataTransferForMenuReply.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionShowMenuAndSubMenu)) {
         return false;
      } else {
         return Objects.equals(this.dataTransferForMenuReply, ((ActionShowMenuAndSubMenu)other).dataTransferForMenuReply);
      }
   }

   public int getActionId() {
      return this.actionId;
   }

   @NotNull
   public Bundle getArguments() {
      Bundle result = new Bundle();
      // Parcelable wins when the payload type implements both interfaces; with neither, the Bundle
      // comes back empty.
      if (Parcelable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
         result.putParcelable("dataTransferForMenuReply", (Parcelable)this.dataTransferForMenuReply);
      } else if (Serializable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
         result.putSerializable("dataTransferForMenuReply", (Serializable)(Object)this.dataTransferForMenuReply);
      }

      return result;
   }
}
