/*
 * Carries one sender's name, unread-message count and list of replies between Android components
 * by writing them into a Parcel. The fields are written in a fixed order: the name, then the
 * count, then the replies through a helper that takes the list and the parcel and returns an
 * iterator. Equality, hashing and the text form all use the same three fields.
 */
package ir.lanrodor.businessrobotandroid.presentation.reply.model

import android.os.Parcel
import android.os.Parcelable

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers

import creators.ParcelableCreator
import ir.lanrodor.core.model.Reply

class SenderAndRepliesHolder(@JvmField val senderName: String, @JvmField val unreadMessagesCount: Int, @JvmField val replies: List<Reply>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(senderName)
        dest.writeInt(unreadMessagesCount)
        // The cast makes every reply Parcelable at runtime, or a ClassCastException is thrown. The
        // creator must read the values back in this same order.
        val iterator = EvsaRelHelpers.writeSizeAndIterate(replies, dest)
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SenderAndRepliesHolder) return false

        if (senderName != other.senderName) return false
        if (unreadMessagesCount != other.unreadMessagesCount) return false
        if (replies != other.replies) return false

        return true
    }

    /**
     * The hash is built from the same three fields that equals compares, so holders that are equal
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = senderName.hashCode()
        result = 31 * result + unreadMessagesCount
        result = 31 * result + replies.hashCode()
        return result
    }

    override fun toString(): String {
        return "SenderAndRepliesHolder(senderName=$senderName, unreadMessagesCount=$unreadMessagesCount, replies=$replies)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SenderAndRepliesHolder> = ParcelableCreator(6)
    }
}
