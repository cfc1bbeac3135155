/*
 * Holds the server's reply to a shop active-status update, a nullable Boolean plus meta, and
 * converts it into the UpdateShopStatus domain model.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.update_shop_is_active_status

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.update_shop_is_active_status.UpdateShopStatus
import kotlinx.serialization.Serializable

@Serializable
data class UpdateShopStatusPojo(
    @SerializedName("data")
    val data: Boolean? ,
    @SerializedName("meta")
    val meta: MetaPojo
)

/**
 * Keeps data as it is, null included, and converts only meta, through mapToMeta.
 */
fun UpdateShopStatusPojo.toDomain(): UpdateShopStatus{
    return UpdateShopStatus(
        data = data,
        meta = mapToMeta(meta)
    )
}
