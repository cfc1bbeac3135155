/*
 * Optional previous menu name for navigation, null by default.
 */
package ir.lanrodor.businessrobotandroid.data.local.model

data class MenuNavigationPreviousDto(

     val previousMenu:String?=null


)
