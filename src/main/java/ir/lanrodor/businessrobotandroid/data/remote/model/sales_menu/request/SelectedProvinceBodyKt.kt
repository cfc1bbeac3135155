/*
 * Maps the domain SelectedProvinceBody to its serializable DTO; only this direction exists.
 */
@file:JvmName("SelectedProvinceBodyKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody

fun SelectedProvinceBody.toData(): SelectedProvinceBodyDto {
    return SelectedProvinceBodyDto(
        shopId = shopId,
        provinceId = provinceId
    )
}
