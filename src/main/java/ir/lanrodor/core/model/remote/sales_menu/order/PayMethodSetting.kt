/*
 * Holds a payment method setting for a shop id and parcels it by hand. writeToParcel writes two
 * strings, then isActive and shopId, each behind a presence flag. Creator, published through
 * CREATOR, reads the same sequence back, so any added field must go in both at the same position.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import android.os.Parcel
import android.os.Parcelable

data class PayMethodSetting(
    val apiKey: String?,
    val cardNo: String?,
    val isActive: Boolean?,
    val shopId: Int?
) : Parcelable {

    /**
     * Lists all four properties in the same format the data class would generate.
     */
    override fun toString(): String {
        return "PayMethodSetting(apiKey=$apiKey, cardNo=$cardNo, isActive=$isActive, shopId=$shopId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiKey)
        parcel.writeString(cardNo)
        // isActive = false writes 1 then 0, while null writes only 0, so the reader can tell null
        // from false.
        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive == true) 1 else 0)
        }
        if (shopId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayMethodSetting> {
        override fun createFromParcel(parcel: Parcel): PayMethodSetting {
            // Each nullable value is preceded by a presence flag (0 = null)
            return PayMethodSetting(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<PayMethodSetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayMethodSetting> = Creator()
    }
}
