/*
 * Holds a found place's display name, its latitude and longitude as strings, and an integer place
 * id, and makes it Parcelable by hand. writeToParcel writes the four fields in declaration order,
 * and CREATOR reads them back in that same order, so the two must be changed together.
 */
package ir.lanrodor.core.model.remote.sales_menu.select_location_from_map

import android.os.Parcel
import android.os.Parcelable

data class FoundLocation(
    val display_name:String,
    val lat:String,
    val lon:String,
    val place_id:Int
    
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(display_name)
            parcel.writeString(lat)
            parcel.writeString(lon)
            parcel.writeInt(place_id)
    }

    companion object CREATOR : Parcelable.Creator<FoundLocation> {
        override fun createFromParcel(parcel: Parcel): FoundLocation {
            // Each readString result is forced non-null, so a parcel without a string in that slot
            // throws instead of producing a partial object.
            return FoundLocation(
                 parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FoundLocation?> {
            return arrayOfNulls(size)
        }
    }
}
