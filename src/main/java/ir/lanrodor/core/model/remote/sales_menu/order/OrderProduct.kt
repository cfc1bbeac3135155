/*
 * One order line with nullable ids, name, unit price, quantity and summed price.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

data class OrderProduct (
        val itemDataAttributeId : Int?,
        val itemDataId : Int?,
        val orderId : Int?,
        val orderItemName : String?,
        val price : Double?,
        val qty : Double?,
        val sumPrice :Double?
)
