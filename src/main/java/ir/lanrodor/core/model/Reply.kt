/*
 * Holds one incoming message with its reply text, reply type, network, sender and read state, and
 * lets Android pass it between components inside a Parcel. writeToParcel writes the fields in a
 * fixed order and the nested Creator reads them back in that same order, so the two must change
 * together. Enums travel as their names and booleans as 1 or 0.
 */
package ir.lanrodor.core.model

import android.os.Parcel
import android.os.Parcelable

data class Reply(
        val id: Long = 0,

        var message: String = "",

        var reply: String = "",

        var replyType: PropertiesValue = PropertiesValue.DISABLE,

        var replyTableId: Long = 0,

        var network: SocialNetworks = SocialNetworks.WHATSAPP,

        var datetime: Long = 0,

        var sender: String = "",

        var isFromGroup: Boolean = false,

        var parentItemId: Long = 0,

        var isRead: Boolean = false

) : Parcelable {

    /**
     * This field order is the Parcel layout; reordering it without matching Creator misaligns
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(message)
        parcel.writeString(reply)
        parcel.writeString(replyType.name)
        parcel.writeLong(replyTableId)
        parcel.writeString(network.name)
        parcel.writeLong(datetime)
        parcel.writeString(sender)
        parcel.writeInt(if (isFromGroup) 1 else 0)
        parcel.writeLong(parentItemId)
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reply> {
        /**
         * Each !! throws if a string slot holds null, and valueOf throws if a stored enum name is
         * unknown.
         */
        override fun createFromParcel(parcel: Parcel): Reply {
            return Reply(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PropertiesValue.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    SocialNetworks.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reply> = Creator()
    }

}
