/*
 * Converts a province list response into the domain ProvinceData by mapping each province and the
 * metadata to their domain forms.
 */
@file:JvmName("ProvinceDataPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.postal_area

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData

fun ProvinceDataPojo.toDomain(): ProvinceData {
    // A null list or null meta stays null here rather than becoming empty.
    return ProvinceData(
        data = this.data?.map { it.toDomain() },
        meta = this.meta?.mapToMeta()
    )
}
