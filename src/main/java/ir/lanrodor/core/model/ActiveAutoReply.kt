/*
 * Holds the auto-reply mode and the time it last changed, and makes it Parcelable by hand.
 * writeToParcel writes the mode's name and then the time, and the Parcel constructor reads them
 * back in that same order.
 */
package ir.lanrodor.core.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveAutoReply(
    var activeType: PropertiesValue = PropertiesValue.DISABLE,
    val changeDateTime: String
) : Parcelable {
    /**
     * Reading out of order or finding a missing string breaks this, and the !! turns a null read
     * into an exception.
     */
    constructor(parcel: Parcel) : this(
        PropertiesValue.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeType.name)
        parcel.writeString(changeDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveAutoReply> =
            object : Parcelable.Creator<ActiveAutoReply> {
                override fun createFromParcel(parcel: Parcel): ActiveAutoReply {
                    return ActiveAutoReply(parcel)
                }

                override fun newArray(size: Int): Array<ActiveAutoReply?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
