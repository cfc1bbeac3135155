/*
 * Copies one decoded setting item field by field into the core SettingItem, passing any null
 * values through unchanged.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_activation_essential_settings

import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.SettingItem

fun SettingItemPojo.toDomain(): SettingItem =
    SettingItem (
        enumStage = enumStage,
        textError = textError,
        value = value
    )
