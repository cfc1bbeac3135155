/*
 * Carries a product list reply: a nullable list of ProductDataPojo under key data and a nullable
 * MetaPojo under key meta.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class ProductPojo(
    @SerializedName("data") val data: List<ProductDataPojo>?,
    @SerializedName("meta") val meta: MetaPojo?,
)
