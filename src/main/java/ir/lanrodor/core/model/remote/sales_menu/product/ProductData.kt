/*
 * Carries one product record from the remote sales menu and lets it travel through Android
 * Parcels. The private Parcel constructor reads values back in exactly the order writeToParcel
 * writes them, and CREATOR hands out instances through that constructor. Strings go in as they
 * are, while every other nullable field is preceded by a 1 or 0 presence flag. Nested attributes,
 * category and unit write themselves into the same parcel in between.
 */
package ir.lanrodor.core.model.remote.sales_menu.product

import android.os.Parcel
import android.os.Parcelable
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import kotlinx.parcelize.parcelableCreator

data class ProductData(
    val code: String?,
    val description: String?,
    val hasStock: Boolean?,
    val id: Int?,
    val imageLink: String?,
    val isActive: Boolean?,
    val itemDataAttributeList: List<ir.lanrodor.core.model.remote.sales_menu.product.ProductAttribute>?,
    val itemDataGroup: ProductCategory?,
    val unit: ProductUnit?,
    val maxOrder: String?,
    val name: String?,
    val originalPrice: String?,
    val postalWeight: String?,
    val priority: Int?,
    val productType: Int?,
    val salePrice: String?,
    val shopId: Int?
) : Parcelable {
    /**
     * Reads are positional, so every read here must line up with the matching write in
     * writeToParcel, or every later field shifts. A Boolean is a flag and then a value: hasStock =
     * false is written as 1 then 0 and read back as false, while null is the single 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {
            // A zero flag yields a null list. Otherwise the size is read first, then that many
            // attributes, so an empty list comes back empty rather than null.
            if (it == 0) null else {
                val size = parcel.readInt()
                ArrayList<ProductAttribute>(size).apply {
                    for (i in 0 until size) {
                        // Elements are read through the kotlinx.parcelize creator for
                        // ProductAttribute, which has to consume exactly what
                        // ProductAttribute.writeToParcel produced.
                        add(parcelableCreator<ProductAttribute>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else ProductCategory.CREATOR.createFromParcel(parcel)},
        parcel.readInt().let { if (it == 0) null else ProductUnit.CREATOR.createFromParcel(parcel)},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() .let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        ) {
    }


    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData = ProductData(parcel)

        override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
    }

    /**
     * writeString accepts null, so Strings need no flag. Every other nullable field writes 0 for
     * null, or 1 followed by its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        if (hasStock == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt(if (hasStock) 1 else 0)}
        if (id == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt(id)}
        parcel.writeString(imageLink)
        if (isActive == null) parcel.writeInt(0) else  {parcel.writeInt(1) ;parcel.writeInt(if (isActive) 1 else 0)}
        if (itemDataAttributeList == null) parcel.writeInt(0) else  {
            parcel.writeInt(1)
            // The size goes before the elements so the reading constructor knows how many
            // attributes to read.
            parcel.writeInt(itemDataAttributeList.size)
            for (attribute in itemDataAttributeList) {
                attribute.writeToParcel(parcel, flags)
            }
        }
        if (itemDataGroup== null) parcel.writeInt(0) else  {parcel.writeInt(1) ;itemDataGroup.writeToParcel(parcel,flags)}
        if (unit== null) parcel.writeInt(0) else  {parcel.writeInt(1) ;unit.writeToParcel(parcel,flags)}
        parcel.writeString(maxOrder)
        parcel.writeString(name)
        parcel.writeString(originalPrice)
        parcel.writeString(postalWeight)
        if (priority == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt(priority)}
        if (productType == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt(productType)}
        parcel.writeString(salePrice)
        if (shopId == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt(shopId)}
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
