/*
 * Maps the shop-info response to the core ShopInfo, keeping a missing data payload as null and
 * converting meta through mapToMeta.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo

fun ShopInfoPojo.toDomain(): ShopInfo {
    return ShopInfo(
        data = data?.toDomain(),
        meta = this.meta.mapToMeta()
    )
}
