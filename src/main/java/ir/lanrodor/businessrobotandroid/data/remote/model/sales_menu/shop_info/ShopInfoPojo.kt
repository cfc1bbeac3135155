/*
 * Holds the shop-info response envelope: a nullable data payload and a required meta block, keyed
 * by the JSON names data and meta.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class ShopInfoPojo(
    @SerializedName("data")
    val data: ShopInfoDataPojo? ,
    @SerializedName("meta")
    val meta: MetaPojo ,
)
