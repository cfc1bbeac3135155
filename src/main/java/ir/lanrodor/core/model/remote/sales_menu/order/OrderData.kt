/*
 * Holds one sales-menu order, with every field nullable, and flattens it into an Android Parcel by
 * hand so it can pass between components. writeToParcel and CREATOR.createFromParcel must visit
 * the nineteen constructor arguments in the same order. Each non-String field is preceded by an
 * int flag, 0 for null and 1 for present, which the reader checks before reading the value. Nested
 * types write themselves into the same parcel, and any added or reordered field must change both
 * methods together.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import android.os.Parcel
import android.os.Parcelable

import ir.lanrodor.core.enums.OrderType
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import kotlinx.parcelize.parcelableCreator

data class OrderData(

    val apikeyAmount: Double?,
    val apikeyDate: String?,
    val apikeyStatus: String?,
    val apikeyTrackId: String?,
    val client: Client?,
    val clientAddress: ClientAddress?,
    val clientComment: String?,
    val id: Int?,
    val orderDate: String?,
    val orderNumber: Int?,
    val orderStatus: OrderStatus?,
    val orderType: OrderType?,
    val payMethodSetting: PayMethodSetting?,
    val receiptImageLink: String?,
    val sendDate: String?,
    val shippingCost: Double?,
    val shop: ShopInfoData?,
    val totalPrice: Double?,
    val trackingPostCode: String?
) : Parcelable{



    /**
     * Writes fields in constructor order; Strings go straight through writeString, which encodes
     * null itself, so they need no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Example: an apikeyAmount of 12.5 writes int 1 then double 12.5, while null writes only
        // int 0, so the next read starts at apikeyDate.
        if (apikeyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(apikeyAmount)
        }
        parcel.writeString(apikeyDate)
        parcel.writeString(apikeyStatus)
        parcel.writeString(apikeyTrackId)
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object continues writing into this same parcel right after its flag, and
            // createFromParcel reads it back from that position.
            client.writeToParcel(parcel, flags)
        }
        if (clientAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clientAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(clientComment)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(orderDate)
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        }
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderStatus.writeToParcel(parcel, flags)
        }
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the constant's name, which createFromParcel maps back with valueOf, so
            // reordering OrderType constants does not affect the round trip.
            parcel.writeString(orderType.name)
        }
        if (payMethodSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payMethodSetting.writeToParcel(parcel, flags)
        }
        parcel.writeString(receiptImageLink)
        parcel.writeString(sendDate)
        if (shippingCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingCost)
        }
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        parcel.writeString(trackingPostCode)
    }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform's parcel code can find it as the type's
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {

            // Arguments are positional, each read in the exact order writeToParcel wrote them; one
            // mismatched step shifts every later read.
            return OrderData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator finds Client's creator by reified type, while OrderStatus,
                    // PayMethodSetting and ShopInfoData use their CREATOR directly.
                    parcelableCreator<Client>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ClientAddress>().createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    OrderStatus.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                     // The non-null assertion relies on the flag, because writeToParcel writes 1
                     // only when a name follows.
                     OrderType.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                   PayMethodSetting.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ShopInfoData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString()
            )
        }


        /**
         * Parcel uses this when reading arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }
}
