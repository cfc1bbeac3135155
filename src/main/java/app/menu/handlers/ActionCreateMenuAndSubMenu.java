/*
 * Carries an optional menu-reply payload as navigation directions to the create-menu destination.
 * The constructor fixes the action id to R.id.action_createMenuAndSubMenuFragment. getArguments
 * packs the payload into a Bundle under the key dataTransferForMenuReply, which NavController
 * delivers to the destination. Equality and hashing depend only on the payload, so two instances
 * with equal payloads are interchangeable.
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

public final class ActionCreateMenuAndSubMenu implements NavDirections {
   @Nullable
   public final DataTransferForMenuReply dataTransferForMenuReply;
   public final int actionId;

   public ActionCreateMenuAndSubMenu(@Nullable DataTransferForMenuReply dataTransferForMenuReply) {
      this.dataTransferForMenuReply = dataTransferForMenuReply;
      this.actionId = R.id.action_createMenuAndSubMenuFragment;
   }

   @NotNull
   public String toString() {
      return "ActionCreateMenuAndSubMenuFragment(dataTransferForMenuReply=" + this.dataTransferForMenuReply + ")";
   }

   public int hashCode() {
      DataTransferForMenuReply dataTransferForMenuReply = this.dataTransferForMenuReply;
      // A null payload hashes to 0, which matches equals, since Objects.equals treats two null
      // payloads as equal.
      return dataTransferForMenuReply == null ? 0 : dataTransferForMenuReply.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionCreateMenuAndSubMenu)) {
         return false;
      } else {
         return Objects.equals(this.dataTransferForMenuReply, ((ActionCreateMenuAndSubMenu)other).dataTransferForMenuReply);
      }
   }

   public int getActionId() {
      return this.actionId;
   }

   @NotNull
   public Bundle getArguments() {
      Bundle result = new Bundle();
      // The payload type is tested at run time; if it implements neither Parcelable nor
      // Serializable, the returned Bundle is empty and the destination receives no argument.
      if (Parcelable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
         result.putParcelable("dataTransferForMenuReply", (Parcelable)this.dataTransferForMenuReply);
      } else if (Serializable.class.isAssignableFrom(DataTransferForMenuReply.class)) {
         result.putSerializable("dataTransferForMenuReply", (Serializable)(Object)this.dataTransferForMenuReply);
      }

      return result;
   }
}
