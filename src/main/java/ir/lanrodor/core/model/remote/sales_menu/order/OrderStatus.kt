/*
 * Describes an order status with nullable fields and makes it Parcelable by hand. writeToParcel
 * emits the fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them back
 * in that same order, so both sides must change together.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import android.os.Parcel
import android.os.Parcelable

data class OrderStatus (
        val createdDate : String?,
        val id : Int?,
        val isSystem : Boolean?,
        val shopId : Int?,
        val status : String?,
        val updateDate :String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        // A nullable Int gets a flag first: id = null writes just 0, and id = 5 writes 1 then 5.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isSystem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Booleans go as 1 or 0 after the flag, and createFromParcel turns any nonzero value
            // back into true.
            parcel.writeInt(if (isSystem == true) 1 else 0)
        }
        if (shopId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }
        parcel.writeString(status)
        parcel.writeString(updateDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            // Each nullable value is preceded by a presence flag (0 = null)
            return OrderStatus(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = Creator()
    }
}
