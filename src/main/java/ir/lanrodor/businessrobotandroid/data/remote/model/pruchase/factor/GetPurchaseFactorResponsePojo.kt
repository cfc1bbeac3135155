/*
 * Wire-format wrapper for a purchase factor reply; Gson fills the two properties from the "data"
 * and "meta" JSON keys.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetPurchaseFactorResponsePojo(
    @SerializedName("data")
    val `data`: PurchaseFactorResponsePojo,
    @SerializedName("meta")
    val meta: MetaPojo
)
