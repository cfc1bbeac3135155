/*
 * Holds a product category with an optional id, name and shop id, and makes it Parcelable so it
 * can travel in an Android Parcel. writeToParcel emits id, then name, then shopId, and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one side must be
 * mirrored in the other.
 */
package ir.lanrodor.core.model.remote.sales_menu.product_category

import android.os.Parcel
import android.os.Parcelable
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers

data class ProductCategory(
    val id: Int?,
    val name: String?,
    val shopId: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductCategory>  {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            // Each nullable int is preceded by a presence flag (0 = null)
            return ProductCategory(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0 flag with no value after it, while a non-null id goes
        // to writeFlagAndInt with flag 1, which the reader treats as present.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            EvsaRelHelpers.writeFlagAndInt(parcel, 1, id)
        }
        parcel.writeString(name)
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            EvsaRelHelpers.writeFlagAndInt(parcel, 1, shopId)
        }
    }

}
