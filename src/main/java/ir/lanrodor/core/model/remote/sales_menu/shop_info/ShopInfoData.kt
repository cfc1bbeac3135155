/*
 * Carries one shop's settings between screens as a Parcelable written and read by hand.
 * writeToParcel puts the fields in declaration order, and Creator.createFromParcel reads them back
 * in that same order to call the constructor. Nullable numbers and booleans each take an extra
 * flag int, so the two sides must stay in step field by field. Android finds the CREATOR field
 * when it rebuilds a ShopInfoData from a Parcel.
 */
package ir.lanrodor.core.model.remote.sales_menu.shop_info

import android.os.Parcel
import android.os.Parcelable
import ir.lanrodor.core.model.PaymentMethodEnum

/**
 * The shop as the server describes it: identity, contact links, location and delivery settings,
 * payment method and the texts sent to customers. Parcelable by hand, as the order that carries it.
 */
data class ShopInfoData(
    val id: Int,
    val address: String?,
    val appUserId: Int?,
    val askMobileNo: Boolean?,
    val askPostalCode: Boolean?,
    val authorizedAreaType: Int?,
    val baleLink: String?,
    val createdDate: String?,
    val goodbyeText: String?,
    val instagramLink: String?,
    val isActive: Boolean,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val logoLink: String?,
    val maxDistance: Int?,
    val mobile: String?,
    val name: String?,
    val openOrderHour: Float?,
    val payMethod: PaymentMethodEnum?,
    val phone: String?,
    val selectedCityId: Int?,
    val sellCondition: String?,
    val sendInvoice: Boolean?,
    val sendSmsChangeStatus: Boolean?,
    val shopType: Int?,
    val telegramLink: String?,
    val updateDate: String?,
    val wellcomeText: String?,
    val whatsappLink: String?,
    val sellerName: String?
) : Parcelable {

    /**
     * Nullable numbers and flags get a 0/1 presence flag first; createFromParcel reads them back
     * in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written without a presence flag, and the reader takes the first
        // int as the id.
        parcel.writeInt(id)
        parcel.writeString(address)
        // Worked case: appUserId null writes one int, 0; appUserId 42 writes 1 then 42. On
        // reading, a 0 flag yields null without consuming a second int.
        if (appUserId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(appUserId)
        }
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. The reader maps any
        // non-zero value back to true.
        if (askMobileNo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (askMobileNo) 1 else 0)
        }
        if (askPostalCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (askPostalCode) 1 else 0)
        }
        if (authorizedAreaType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(authorizedAreaType)
        }
        parcel.writeString(baleLink)
        parcel.writeString(createdDate)
        parcel.writeString(goodbyeText)
        parcel.writeString(instagramLink)
        // isActive is a plain Boolean, so it is a single int with no presence flag.
        parcel.writeInt(if (isActive) 1 else 0)
        // Coordinates use writeDouble after the flag, and the reader must call readDouble at the
        // same position.
        if (locationLatitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(locationLatitude)
        }
        if (locationLongitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(locationLongitude)
        }
        parcel.writeString(logoLink)
        if (maxDistance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxDistance)
        }
        parcel.writeString(mobile)
        parcel.writeString(name)
        if (openOrderHour == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(openOrderHour)
        }
        // The payment method is stored by its enum constant name, or as a null string. On reading,
        // valueOf turns the name back into a constant, so renaming a PaymentMethodEnum constant
        // changes what older parcels decode to.
        parcel.writeString(payMethod?.name)
        parcel.writeString(phone)
        if (selectedCityId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(selectedCityId)
        }
        parcel.writeString(sellCondition)
        if (sendInvoice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (sendInvoice) 1 else 0)
        }
        if (sendSmsChangeStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (sendSmsChangeStatus) 1 else 0)
        }
        if (shopType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(shopType)
        }
        parcel.writeString(telegramLink)
        parcel.writeString(updateDate)
        parcel.writeString(wellcomeText)
        parcel.writeString(whatsappLink)
        parcel.writeString(sellerName)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShopInfoData> {
        /**
         * Arguments follow the constructor order, which is also the write order. Inserting a field
         * requires the same position in writeToParcel, in this list and in the constructor, or
         * every later read is shifted.
         */
        override fun createFromParcel(parcel: Parcel): ShopInfoData {
            return ShopInfoData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString()?.let { PaymentMethodEnum.valueOf(it) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every slot starts as null; Android fills them when it unparcels an array.
         */
        override fun newArray(size: Int): Array<ShopInfoData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoData> = Creator()
    }
}
