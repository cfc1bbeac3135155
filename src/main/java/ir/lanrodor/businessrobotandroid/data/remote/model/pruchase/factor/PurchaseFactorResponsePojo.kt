/*
 * Models one purchase factor from a remote response, with its payment state and store.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson keys match the property names, so kotlinx serialization uses the same JSON keys.
 */
@Serializable
data class PurchaseFactorResponsePojo(
    @SerializedName("id")
    val id: Long,

    @SerializedName("isPaid")
    val isPaid: Boolean,

    @SerializedName("pricePaid")
    val pricePaid: Double,

    @SerializedName("purchasePageItemId")
    val purchasePageItemId: Long,

    @SerializedName("storeName")
    val storeName: String,
)
