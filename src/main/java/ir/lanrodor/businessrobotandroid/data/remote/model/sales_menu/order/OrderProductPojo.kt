/*
 * Holds one ordered product line as kotlinx.serialization decodes it from JSON, with every field
 * nullable so a null sent for any field is accepted.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderProductPojo (

    @SerialName("itemDataAttributeId"  ) val itemDataAttributeId : Int?,
    @SerialName("itemDataId"           ) val itemDataId          : Int?,
    @SerialName("orderId"              ) val orderId             : Int?,
    @SerialName("orderItemName"        ) val orderItemName       : String?,
    @SerialName("price"                ) val price               : Double?,
    @SerialName("qty"                  ) val qty                 : Double?,
    @SerialName("sumPrice"             ) val sumPrice            : Double?

)
