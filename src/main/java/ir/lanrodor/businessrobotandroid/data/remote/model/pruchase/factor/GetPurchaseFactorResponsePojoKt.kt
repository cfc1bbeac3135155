/*
 * Converts a purchase factor reply between its remote wrapper and the core model, in both
 * directions. Each converter builds new outer, data and meta objects and copies the fields one by
 * one, so a field is carried across only if it is listed here.
 */
@file:JvmName("GetPurchaseFactorResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.genral.Meta
import ir.lanrodor.core.model.remote.purchase.factor.GetPurchaseFactorResponse
import ir.lanrodor.core.model.remote.purchase.factor.PurchaseFactorResponse

/**
 * Copies five purchase fields and three meta fields. A field added to either model is dropped
 * unless it is also named here.
 */
fun GetPurchaseFactorResponsePojo.mapToGetPurchaseFactorResponse(): GetPurchaseFactorResponse {
    return GetPurchaseFactorResponse(
        data = PurchaseFactorResponse(
            id = this.data.id,
            isPaid = this.data.isPaid,
            pricePaid = this.data.pricePaid,
            purchasePageItemId = this.data.purchasePageItemId,
            storeName = this.data.storeName
        ),
        meta = Meta(
            code = this.meta.code,
            message = this.meta.message,
            statusCode = this.meta.statusCode
        )
    )
}

/**
 * Reverses the converter above with the same eight fields, so a round trip through both converters
 * keeps every listed value.
 */
fun GetPurchaseFactorResponse.mapToGetPurchaseFactorResponsePojo(): GetPurchaseFactorResponsePojo {
    return GetPurchaseFactorResponsePojo(
        data = PurchaseFactorResponsePojo(
            id = this.data.id,
            isPaid = this.data.isPaid,
            pricePaid = this.data.pricePaid,
            purchasePageItemId = this.data.purchasePageItemId,
            storeName = this.data.storeName
        ),
        meta = MetaPojo(
            code = this.meta.code,
            message = this.meta.message,
            statusCode = this.meta.statusCode
        )
    )
}
