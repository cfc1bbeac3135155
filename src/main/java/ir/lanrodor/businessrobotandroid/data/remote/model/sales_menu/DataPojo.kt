/*
 * Wire-format sales menu entry; all four fields are nullable and are converted by mapToData.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu

import kotlinx.serialization.Serializable

@Serializable
data class DataPojo(
    var id: Int?,
    var menuFaTitle: String?,
    var menuEnTitle: String?,
    var parentMenuId: Int?
)
