/*
 * Converts between the domain UpdateOrderBody and the serializable UpdateOrderBodyDto in both
 * directions. Each conversion copies the same four fields one to one, nulls included, with no
 * checks or substituted defaults.
 */
@file:JvmName("UpdateOrderBodyDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.request.UpdateOrderBody

fun UpdateOrderBody.toData(): UpdateOrderBodyDto {
    return UpdateOrderBodyDto(
        clientId = this.clientId,
        id = this.id,
        orderStatusId = this.orderStatusId,
        trackingPostCode = this.trackingPostCode,
    )
}

fun UpdateOrderBodyDto.toDomain(): UpdateOrderBody {
    return UpdateOrderBody(
        clientId = this.clientId,
        id = this.id,
        orderStatusId = this.orderStatusId,
        trackingPostCode = this.trackingPostCode,
    )
}
