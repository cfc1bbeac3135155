/*
 * Converts a purchase factor request between its remote body and the core model, copying all six
 * fields, discountCode included, one by one.
 */
@file:JvmName("PurchaseFactorRequestPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor

import ir.lanrodor.core.model.remote.purchase.factor.PurchaseFactorRequest

/**
 * id passes through as given, so a body built with the default 0 hands 0 to the core model.
 */
fun PurchaseFactorRequestPojo.mapToPurchaseFactorRequest(): PurchaseFactorRequest {
    return PurchaseFactorRequest(
        discountCode = this.discountCode,
        id = this.id,
        isPaid = this.isPaid,
        pricePaid = this.pricePaid,
        purchasePageItemId = this.purchasePageItemId,
        storeName = this.storeName
    )
}

/**
 * id is always passed explicitly here, so the body's default is never used on this path.
 */
fun PurchaseFactorRequest.mapToPurchaseFactorRequestPojo(): PurchaseFactorRequestPojo {
    return PurchaseFactorRequestPojo(
        discountCode = this.discountCode,
        id = this.id,
        isPaid = this.isPaid,
        pricePaid = this.pricePaid,
        purchasePageItemId = this.purchasePageItemId,
        storeName = this.storeName
    )
}
