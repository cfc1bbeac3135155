/*
 * Rebuilds parcelable objects from a Parcel, choosing the target by the type code given at
 * construction. Only code 6 is handled, and both methods throw IllegalArgumentException for any
 * other code.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.core.model.Reply

/** Parcelable.Creator of the app's parcelables, chosen by type (6: SenderAndRepliesHolder). */
class ParcelableCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        // The read order must match the writer: sender name, unread count, then the reply count
        // followed by that many Reply parcelables. For example, a stored count of 2 means two
        // readParcelable calls.
        6 -> {
            // A null name fails here with a NullPointerException.
            val senderName = parcel.readString()!!
            val unreadMessagesCount = parcel.readInt()
            val size = parcel.readInt()
            val replies = ArrayList<Reply>(size)
            repeat(size) { replies.add(parcel.readParcelable(Reply::class.java.classLoader)!!) }
            SenderAndRepliesHolder(senderName, unreadMessagesCount, replies)
        }
        else -> throw IllegalArgumentException("No creator of type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (type) {
        // Gives an array of size nulls, cast to Array<T>.
        6 -> arrayOfNulls<SenderAndRepliesHolder>(size)
        else -> throw IllegalArgumentException("No creator of type $type")
    } as Array<T>
}
