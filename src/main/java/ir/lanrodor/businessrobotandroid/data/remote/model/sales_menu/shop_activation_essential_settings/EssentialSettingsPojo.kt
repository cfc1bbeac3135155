package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_activation_essential_settings

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a JSON null for either decodes as null instead of failing.
 */
@Serializable
data class EssentialSettingsPojo(
    val data: List<SettingItemPojo>?,
    val meta: MetaPojo?
)
