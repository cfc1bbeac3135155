/*
 * Maps DataPojo to the core Data model.
 */
@file:JvmName("DataPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu

import ir.lanrodor.core.model.remote.sales_menu.Data

/**
 * A null id becomes -1, while the titles and parentMenuId pass through unchanged and may stay
 * null.
 */
fun DataPojo.mapToData(): Data =
    Data(
        id = this.id ?: -1,
        menuFaTitle = this.menuFaTitle,
        menuEnTitle = this.menuEnTitle,
        parentMenuId = this.parentMenuId,
    )
