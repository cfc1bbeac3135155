/*
 * Holds up to two name/value attribute pairs with stock flag and sale price; Parcelize generates
 * the Parcelable code so instances can be passed between Android components.
 */
package ir.lanrodor.core.model.remote.sales_menu.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAttribute(
    val attribute1Name: String?,
    val attribute1Value: String?,
    val attribute2Name: String?,
    val attribute2Value: String?,
    val hasStock: Boolean?,
    val salePrice: Double?
) : Parcelable
