/*
 * Holds a client's contact details and ids, all nullable, and can be parceled between Android
 * components.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The network field is a raw Int here, unlike the SocialNetwork enum in ClientAnswerData.
 */
@Parcelize
data class Client(
    val client: String?,
    val email: String?,
    val id: Int?,
    val mobileNumber: String?,
    val name: String?,
    val network: Int?,
    val shopId: Int?
):Parcelable
