/*
 * Maps PayMethodSettingPojo to the core PayMethodSetting, passing its four fields by position with
 * nulls kept.
 */
@file:JvmName("PayMethodSettingPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.PayMethodSetting

fun PayMethodSettingPojo.toDomain(): PayMethodSetting {
    return PayMethodSetting(apiKey, cardNo, isActive, shopId)
}
