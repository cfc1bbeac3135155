/*
 * Holds a province list response with its paging metadata; Gson reads the "data" and "meta" keys,
 * and either one may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.postal_area

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class ProvinceDataPojo(
    @SerializedName("data")
    val data: List<ProvincePojo>?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
