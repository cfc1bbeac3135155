/*
 * Maps a province entry to the domain Province, replacing nulls with zero, an empty name or false.
 */
@file:JvmName("ProvincePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.postal_area

import ir.lanrodor.core.model.remote.sales_menu.province.Province

fun ProvincePojo.toDomain(): Province {
    // createdDate and updateDate are dropped here, so the domain object carries only ids, name and
    // selection.
    return Province(
        shopId = this.shopId ?: 0,
        name = this.name ?: "",
        provinceId = this.provinceId ?: 0,
        isSelected = this.isSelected ?: false
    )
}
