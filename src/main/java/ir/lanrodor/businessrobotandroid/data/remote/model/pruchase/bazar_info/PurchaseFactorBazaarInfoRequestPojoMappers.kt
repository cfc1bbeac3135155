/*
 * Copies the seven purchase fields unchanged between the remote request model and the core request
 * type; the JVM name exposes both functions to Java as statics of
 * PurchaseFactorBazaarInfoRequestPojoKt.
 */
@file:JvmName("PurchaseFactorBazaarInfoRequestPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info

import ir.lanrodor.core.model.remote.purchase.bazar_info.PurchaseFactorBazaarInfoRequest

/**
 * Arguments bind by position, so each value goes to the core constructor's parameter in that
 * order.
 */
fun PurchaseFactorBazaarInfoRequestPojo.mapToPurchaseFactorBazaarInfoRequest() =
    PurchaseFactorBazaarInfoRequest(
        orderId,
        purchaseToken,
        payload,
        packageName,
        purchaseState,
        purchaseTime,
        productId,
    )

/**
 * Named arguments, so the order of fields here does not matter.
 */
fun PurchaseFactorBazaarInfoRequest.mapToPurchaseFactorBazaarInfoRequestPojo() =
    PurchaseFactorBazaarInfoRequestPojo(
        orderId = orderId,
        purchaseToken = purchaseToken,
        packageName = packageName,
        purchaseState = purchaseState,
        purchaseTime = purchaseTime,
        productId = productId,
        payload=payload
    )
