/*
 * Optional main menu name for navigation, null by default.
 */
package ir.lanrodor.businessrobotandroid.data.local.model

data class MenuNavigationMainDto(

     val mainMenu:String?=null

)
