/*
 * Stand-in for Cafe Bazaar's Poolakey (ir.cafebazaar.poolakey), which is not served here. It holds
 * only the members the app calls. Bazaar's billing service is not here either, so a purchase flow
 * ends as the user leaving Bazaar without paying (purchaseCanceled) unless a test's own call has set
 * a purchase with setTestPurchase. Nothing in the app or the start calls that setter.
 */
package ir.cafebazaar.poolakey

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import app.purchase2.PurchaseRequest
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.entity.PurchaseState
import payment.PaymentConfiguration

class Payment(private val context: Context, private val config: PaymentConfiguration) {

    fun connect(callback: ConnectionCallback.() -> Unit = {}): Connection {
        val connectionCallback = ConnectionCallback().apply(callback)
        val connection = Connection(connectionCallback)
        connectionCallback.connectionSucceed.invoke()
        return connection
    }

    fun purchaseSubscription(
        registry: ActivityResultRegistry,
        request: PurchaseRequest,
        callback: PurchaseCallback.() -> Unit
    ) {
        val purchaseCallback = PurchaseCallback().apply(callback)
        purchaseCallback.purchaseFlowBegan.invoke()
        val purchase = testPurchase
        if (purchase == null) {
            purchaseCallback.purchaseCanceled.invoke()
        } else {
            purchaseCallback.purchaseSucceed.invoke(
                PurchaseInfo(
                    orderId = purchase.first,
                    purchaseToken = purchase.second,
                    payload = request.payload.orEmpty(),
                    packageName = context.packageName,
                    purchaseState = PurchaseState.PURCHASED,
                    purchaseTime = System.currentTimeMillis(),
                    productId = request.productId
                )
            )
        }
    }

    companion object {
        private var testPurchase: Pair<String, String>? = null

        /** For tests only: the next purchase flows are paid with this order id and token; null clears it. */
        @JvmStatic
        fun setTestPurchase(orderId: String?, purchaseToken: String = "") {
            testPurchase = orderId?.let { it to purchaseToken }
        }
    }
}

class Connection(private val callback: ConnectionCallback) {
    fun disconnect() {
        callback.disconnected.invoke()
    }
}
