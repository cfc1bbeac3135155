/*
 * Wraps a ProductDataPaginatedPojo and a MetaPojo, both nullable, under the JSON keys data and
 * meta for Gson and kotlinx serialization.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class ProductPaginatedPojo(
    @SerializedName("data") val data: ProductDataPaginatedPojo?,
    @SerializedName("meta") val meta: MetaPojo?,
) {

}
