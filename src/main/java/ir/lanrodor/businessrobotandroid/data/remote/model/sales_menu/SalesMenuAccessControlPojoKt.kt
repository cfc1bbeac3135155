/*
 * Maps the response envelope to SalesMenuAccessControl, delegating to mapToData and mapToMeta.
 */
@file:JvmName("SalesMenuAccessControlPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.SalesMenuAccessControl

/**
 * Entries keep their order, and an empty list maps to an empty list.
 */
fun SalesMenuAccessControlPojo.mapToSalesMenuAccessControl(): SalesMenuAccessControl =
    SalesMenuAccessControl(
        data = this.data.map { it.mapToData() },
        meta = this.meta.mapToMeta()
    )
