package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_activation_essential_settings

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.EssentialSettings
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.SettingItem

/**
 * A null data list stays null rather than becoming empty, and meta is converted only when present.
 */
fun EssentialSettingsPojo.toDomain(): EssentialSettings = EssentialSettings(
    data = data?.map { it.toDomain() } as ArrayList<SettingItem>?,
    meta = meta?.let { mapToMeta(it) }
)
