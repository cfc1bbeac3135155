/*
 * Pairs nullable shop data with nullable metadata; either may be absent.
 */
package ir.lanrodor.core.model.remote.sales_menu.shop_info

import ir.lanrodor.core.model.remote.genral.Meta

data class ShopInfo(
    val `data`: ShopInfoData?,
    val meta: Meta?
)
