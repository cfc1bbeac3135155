/*
 * Holds one page of purchase items together with the response metadata, decoded by
 * kotlinx.serialization.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.pruchase

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetPurchaseResponsePojo(
    val data: List<PurchaseResponsePojo>,
    val meta: MetaPojo
)
