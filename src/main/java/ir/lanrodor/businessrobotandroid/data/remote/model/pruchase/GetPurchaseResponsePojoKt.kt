/*
 * Converts purchase list responses between the serializable network model and the core domain
 * model, field by field, in both directions. The @file:JvmName sets the generated Java class name,
 * so Java callers reach these extensions as static methods on GetPurchaseResponsePojoKt.
 */
@file:JvmName("GetPurchaseResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.genral.Meta
import ir.lanrodor.core.model.remote.purchase.GetPurchaseResponse
import ir.lanrodor.core.model.remote.purchase.PurchaseResponse

/**
 * Each item keeps its list position; planNumber is not passed on, so it never reaches the domain
 * item.
 */
fun GetPurchaseResponsePojo.mapToGetPurchaseResponse(): GetPurchaseResponse {
    return GetPurchaseResponse(
        data = this.data.map {
            PurchaseResponse(
                id = it.id,
                title = it.title,
                storeProductId = it.storeProductId,
                description = it.description,
                primaryDiscountedPrice = it.primaryDiscountedPrice,
                showPrice = it.showPrice,
                discountPercentage = it.discountPercentage,
                currency = it.currency
            )
        },
        meta = Meta(
            this.meta.code,
            this.meta.code,
            this.meta.statusCode
        )
    )
}

fun GetPurchaseResponse.mapToGetPurchaseResponsePojo(): GetPurchaseResponsePojo {
    return GetPurchaseResponsePojo(
        data = this.data.map {
            // planNumber is left at its default, so a Pojo with planNumber 3 mapped to the domain
            // and back comes out with 0.
            PurchaseResponsePojo(
                id = it.id,
                title = it.title,
                storeProductId = it.storeProductId,
                description = it.description,
                primaryDiscountedPrice = it.primaryDiscountedPrice,
                showPrice = it.showPrice,
                discountPercentage = it.discountPercentage,
                currency = it.currency
            )
        },
        meta = MetaPojo(
            this.meta.code,
            this.meta.code,
            this.meta.statusCode
        )
    )
}
