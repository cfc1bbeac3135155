/*
 * Wraps a list of order lines together with its metadata, as the JSON body carries them.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list and meta are both nullable, and the mapper keeps either as null instead of giving an
 * empty value.
 */
@Serializable
data class OrderProductsPojo(
    @SerialName("data")
    val data: List<OrderProductPojo>?,

    @SerialName("meta")
    val meta: MetaPojo?
)
