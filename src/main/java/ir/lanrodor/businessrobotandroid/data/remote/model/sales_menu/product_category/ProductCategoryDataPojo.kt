/*
 * Holds one page of product categories as read from the remote API: a nullable list whose entries
 * may also be null, plus a MetaPojo.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

/**
 * Both the kotlinx.serialization and Gson annotations match the JSON keys data and meta.
 */
@Serializable
data class ProductCategoryDataPojo(
    @SerializedName("data")
    val `data`: List<ProductCategoryPojo?>?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
