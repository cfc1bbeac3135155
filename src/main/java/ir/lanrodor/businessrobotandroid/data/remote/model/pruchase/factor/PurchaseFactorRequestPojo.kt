/*
 * Request body sent for a purchase factor, with each JSON key fixed by its @SerializedName.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * id defaults to 0 when a caller leaves it out; every other field must be supplied.
 */
@Serializable
data class PurchaseFactorRequestPojo(
    @SerializedName("discountCode")
    val discountCode: String,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("isPaid")
    val isPaid: Boolean,
    @SerializedName("pricePaid")
    val pricePaid: Double,
    @SerializedName("purchasePageItemId")
    val purchasePageItemId: Long,
    @SerializedName("storeName")
    val storeName: String
)
