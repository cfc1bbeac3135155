/*
 * Holds seven required, non-null string fields of a Bazaar purchase as a request model that either
 * Gson or kotlinx.serialization can read and write.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each Gson key equals its property name, so both libraries produce the same JSON keys.
 */
@Serializable
data class PurchaseFactorBazaarInfoRequestPojo(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("payload")
    val payload:String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("purchaseState")
    val purchaseState: String,
    @SerializedName("purchaseTime")
    val purchaseTime: String,
    @SerializedName("productId")
    val productId: String,
)
