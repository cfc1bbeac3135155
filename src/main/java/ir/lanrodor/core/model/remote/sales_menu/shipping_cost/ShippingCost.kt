/*
 * Describes a shop's shipping cost: five optional Double thresholds and amounts, plus a required
 * shopId and type. It is parceled by hand. writeToParcel and CREATOR must stay in step: each
 * nullable Double is written as a presence flag, followed by its value only when present, and the
 * two Ints come last.
 */
package ir.lanrodor.core.model.remote.sales_menu.shipping_cost

import android.os.Parcel
import android.os.Parcelable

data class ShippingCost(
    val amountAbove:Double?=null,
    val amountLowerThan:Double?=null,
    val costLowerThen:Double?=null,
    val costAbove:Double?=null,
    val fixedAmount:Double?=null,
    val shopId:Int,
    val type:Int
):Parcelable{
    override fun describeContents(): Int {
       return  0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // A 0 flag marks null and no Double follows it. A 1 flag is followed by the value. For
        // example, amountAbove = 50.0 writes 1 then 50.0, while null writes only 0.
        if(amountAbove == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(amountAbove)
        }

        if(amountLowerThan == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(amountLowerThan)
        }

        if(costLowerThen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(costLowerThen)
        }
        if(costAbove == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(costAbove)
        }
        if(fixedAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(fixedAmount)
        }
        // The two non-null Ints go after all five flag groups and carry no flag.
        parcel.writeInt(shopId)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<ShippingCost> {
        override fun createFromParcel(parcel: Parcel): ShippingCost {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // Double, matching the write order. Any flag other than 0 causes a Double to be read.
            return ShippingCost(
                if(parcel.readInt() ==0)null else parcel.readDouble(),
                if(parcel.readInt() ==0)null else parcel.readDouble(),
                if(parcel.readInt() ==0)null else parcel.readDouble(),
                if(parcel.readInt() ==0)null else parcel.readDouble(),
                if(parcel.readInt() ==0)null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()


            )
        }

        override fun newArray(size: Int): Array<ShippingCost?> {
            return arrayOfNulls(size)
        }
    }
}
