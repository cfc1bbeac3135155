/*
 * Carries a purchase factor's payment state from the server: whether it is paid, the amount paid,
 * its page item and store.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor_state

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseFactorStateResponsePojo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("isPaid")
    val isPaid: Boolean,
    @SerializedName("pricePaid")
    val pricePaid: Double,
    @SerializedName("purchasePageItemId")
    val purchasePageItemId: Long,
    @SerializedName("storeName")
    val storeName: String
)
