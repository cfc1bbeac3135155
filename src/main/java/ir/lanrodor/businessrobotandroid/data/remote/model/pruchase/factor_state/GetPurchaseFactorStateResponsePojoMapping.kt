/*
 * Copies purchase factor state responses between the core model and the remote POJO in both
 * directions, rebuilding the payload and the meta block field by field. JvmName makes Java callers
 * reach these top-level functions as static methods of GetPurchaseFactorStateResponsePojoKt
 * instead of a class named after this file.
 */
@file:JvmName("GetPurchaseFactorStateResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor_state

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.genral.Meta
import ir.lanrodor.core.model.remote.purchase.factor_state.GetPurchaseFactorStateResponse
import ir.lanrodor.core.model.remote.purchase.factor_state.PurchaseFactorStateResponse

/**
 * A field added to either side needs a line here and in the reverse mapper, or it is not carried
 * across.
 */
fun GetPurchaseFactorStateResponse.mapToGetPurchaseFactorStateResponsePojo(): GetPurchaseFactorStateResponsePojo =
    GetPurchaseFactorStateResponsePojo(
        data = PurchaseFactorStateResponsePojo(
            id = data.id,
            isPaid = data.isPaid,
            pricePaid = data.pricePaid,
            purchasePageItemId = data.purchasePageItemId,
            storeName = data.storeName
        ),
        meta = MetaPojo(
            code = meta.code,
            message = meta.message,
            statusCode = meta.statusCode
        )
    )



/**
 * Inverse of the mapper above: it copies the same five payload values and three meta values onto
 * new core objects.
 */
fun GetPurchaseFactorStateResponsePojo.mapToGetPurchaseFactorStateResponse(): GetPurchaseFactorStateResponse =
    GetPurchaseFactorStateResponse(
        data = PurchaseFactorStateResponse(
            id = data.id,
            isPaid = data.isPaid,
            pricePaid = data.pricePaid,
            purchasePageItemId = data.purchasePageItemId,
            storeName = data.storeName
        ),
        meta = Meta(
            code = meta.code,
            message = meta.message,
            statusCode = meta.statusCode
        )
    )
