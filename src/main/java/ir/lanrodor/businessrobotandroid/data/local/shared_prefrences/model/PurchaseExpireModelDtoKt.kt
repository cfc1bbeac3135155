/*
 * Maps the stored expiry DTO to the core model and back; the reverse direction casts expireTime to
 * DateSerializable, so it throws ClassCastException for any other type.
 */
@file:JvmName("PurchaseExpireModelDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.PurchaseExpireModel

fun PurchaseExpireModelDto.mapToPurchaseExpireModel(): PurchaseExpireModel {
    return PurchaseExpireModel(
        expireTime = expireTime
    )
}

fun PurchaseExpireModel.mapToPurchaseExpireModelDto(): PurchaseExpireModelDto {
    return PurchaseExpireModelDto(
        expireTime = expireTime as DateSerializable
    )
}
