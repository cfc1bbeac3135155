/*
 * Carries the one navigation argument of the chat history screen and rebuilds it from a Bundle.
 * fromBundle requires the "senderAndReplies" key to be present and non-null. equals, hashCode and
 * toString all work only on that one holder, so two instances are equal exactly when their holders
 * are.
 */
package app.reply;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder;

import java.io.Serializable;

public final class ChatHistoryFragmentArgs implements NavArgs {
    public final SenderAndRepliesHolder senderAndReplies;

    public ChatHistoryFragmentArgs(SenderAndRepliesHolder senderAndReplies) {
        this.senderAndReplies = senderAndReplies;
    }

    public static final ChatHistoryFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader first so the Bundle can unmarshal the app's own Parcelable or
        // Serializable holder class.
        bundle.setClassLoader(ChatHistoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("senderAndReplies")) {
            // This tests the holder class itself, not the stored value. The throw below happens
            // only if the class implements neither interface.
            if (Parcelable.class.isAssignableFrom(SenderAndRepliesHolder.class) || Serializable.class.isAssignableFrom(SenderAndRepliesHolder.class)) {
                SenderAndRepliesHolder senderAndRepliesHolder = (SenderAndRepliesHolder) bundle.get("senderAndReplies");
                // A key that is present but mapped to null is rejected, just as a missing key is.
                if (senderAndRepliesHolder == null) {
                    throw new IllegalArgumentException("Argument \"senderAndReplies\" is marked as non-null but was passed a null value.");
                }
                return new ChatHistoryFragmentArgs(senderAndRepliesHolder);
            }
            throw new UnsupportedOperationException(SenderAndRepliesHolder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // There is no default value, so a Bundle without the key always fails here.
        throw new IllegalArgumentException("Required argument \"senderAndReplies\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatHistoryFragmentArgs)) {
            return false;
        }
        ChatHistoryFragmentArgs chatHistoryFragmentArgs = (ChatHistoryFragmentArgs) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.senderAndReplies, chatHistoryFragmentArgs.senderAndReplies);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls a method on the field, so it throws if the constructor was
        // given null.
        return this.senderAndReplies.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatHistoryFragmentArgs(senderAndReplies=" + this.senderAndReplies + ')';
    }
}
