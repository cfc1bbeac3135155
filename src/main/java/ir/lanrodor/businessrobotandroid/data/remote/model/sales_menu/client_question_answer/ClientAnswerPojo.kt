/*
 * Wraps a client-answer response, pairing the answer under the "data" key with its MetaPojo under
 * "meta"; either may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class ClientAnswerPojo(
    @SerializedName("data")
    val `data`: ClientAnswerDataPojo?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
