/*
 * Holds one client's address with recipient, province, postal code and map coordinates; every
 * field is nullable.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so each must stay a
 * parcelable type.
 */
@Parcelize
data class ClientAddress(
    val address: String?,
    val clientId: Int?,
    val id: Int?,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val postalCode: String?,
    val provinceId: Int?,
    val provinceName: String?,
    val recipientName: String?
):Parcelable
