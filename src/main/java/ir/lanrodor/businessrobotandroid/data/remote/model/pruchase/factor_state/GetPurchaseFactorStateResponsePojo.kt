/*
 * Envelope pairing a purchase factor state under "data" with response metadata under "meta".
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor_state

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

/**
 * Backticked data is still the plain name and JSON key data.
 */
@Serializable
data class GetPurchaseFactorStateResponsePojo(
    @SerializedName("data")
    val `data`: PurchaseFactorStateResponsePojo,

    @SerializedName("meta")
    val meta: MetaPojo,
)
