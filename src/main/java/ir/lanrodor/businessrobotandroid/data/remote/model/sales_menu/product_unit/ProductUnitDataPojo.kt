/*
 * Holds a product-unit response body, a list of units plus a meta block, and is parseable by
 * either Gson or kotlinx.serialization.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit

import com.google.gson.annotations.SerializedName

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo

import kotlinx.serialization.Serializable

@Serializable
data class ProductUnitDataPojo(
    @SerializedName("data")
    val data: List<ProductUnitPojo?>?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
