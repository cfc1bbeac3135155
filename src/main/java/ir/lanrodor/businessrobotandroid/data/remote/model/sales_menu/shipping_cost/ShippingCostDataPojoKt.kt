@file:JvmName("ShippingCostDataPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shipping_cost

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.toDomain
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCostData

/**
 * A null data stays null instead of failing, while meta is always mapped because it is never null.
 */
fun ShippingCostDataPojo.toDomain(): ShippingCostData {
    return ShippingCostData(
        data = data?.toDomain(),
        meta = meta.mapToMeta(),
    )
}
