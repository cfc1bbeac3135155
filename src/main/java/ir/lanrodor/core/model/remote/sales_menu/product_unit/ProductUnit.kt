/*
 * Holds a product unit with an optional id, name and shop id, made Parcelable with the same layout
 * as ProductCategory. The fields go out in the order id, name, shopId, and createFromParcel
 * depends on that exact order. Each nullable Int is either a lone 0 or a nonzero flag followed by
 * its value.
 */
package ir.lanrodor.core.model.remote.sales_menu.product_unit

import android.os.Parcel
import android.os.Parcelable
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers

data class ProductUnit(
    val id: Int?,
    val name: String?,
    val shopId: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductUnit> {
        override fun createFromParcel(parcel: Parcel): ProductUnit {
            // Each nullable int is preceded by a presence flag (0 = null)
            return ProductUnit(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ProductUnit?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            EvsaRelHelpers.writeFlagAndInt(parcel, 1, id)
        }
        parcel.writeString(name)
        // A null shopId writes only the 0 flag, so the reader's nonzero check returns null without
        // reading a further int.
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            EvsaRelHelpers.writeFlagAndInt(parcel, 1, shopId)
        }
    }
}
