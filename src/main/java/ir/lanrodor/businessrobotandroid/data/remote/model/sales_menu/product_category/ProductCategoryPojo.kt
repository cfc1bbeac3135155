/*
 * Describes one product category from the API: its id, its name and the id of its shop, each
 * possibly absent.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryPojo(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shopId")
    val shopId: Int?
)
