/*
 * Describes one product unit as the server sends it: an id, a name and a shop id, all nullable.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ProductUnitPojo(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shopId")
    val shopId: Int?
)
