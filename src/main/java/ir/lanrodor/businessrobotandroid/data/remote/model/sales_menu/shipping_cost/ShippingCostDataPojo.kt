/*
 * Response wrapper for a shipping-cost call that pairs an optional ShippingCostDto payload with
 * required metadata; the aliased SerializedName annotations bind the JSON keys "data" and "meta".
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shipping_cost

import com.google.gson.annotations.SerializedName as b_2
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.ShippingCostDto
import kotlinx.serialization.Serializable

@Serializable
data class ShippingCostDataPojo(
    @b_2("data") val data: ShippingCostDto?,
    @b_2("meta") val meta: MetaPojo,
)
