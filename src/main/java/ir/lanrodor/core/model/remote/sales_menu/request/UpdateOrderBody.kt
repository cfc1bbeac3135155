/*
 * Holds order fields for an update, each nullable and defaulting to null when omitted.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

data class UpdateOrderBody(
    val clientId:Int?=null,
    val id:Int?=null,
    val orderStatusId:Int?=null,
    val trackingPostCode:String?=null
)
