/*
 * Declares a DataStore file named FILE_NAME, read and written with the given serializer; as a
 * private Context extension it is reachable only inside this class.
 */
package app.purchase3

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.PurchaseExpireSerializer
import wd.BillingClient2

class PurchaseExpireStore(context: Application, purchaseExpireSerializer: PurchaseExpireSerializer) : BillingClient2 {
    private val Context.dataStore by dataStore(
        FILE_NAME,
        purchaseExpireSerializer
    )

    companion object {
        const val FILE_NAME = "purchase-expire-serializer.json"
    }
}
