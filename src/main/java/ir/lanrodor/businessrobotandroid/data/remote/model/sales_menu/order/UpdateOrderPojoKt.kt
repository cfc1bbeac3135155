/*
 * Converts an update-order response into the domain UpdateOrder, passing null data or meta through
 * as null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.order.UpdateOrder

fun UpdateOrderPojo.toDomain() = UpdateOrder(
    data = data?.toDomain(),
    meta = meta?.mapToMeta()
)
