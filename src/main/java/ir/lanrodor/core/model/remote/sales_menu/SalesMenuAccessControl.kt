/*
 * Pairs the list of Data menu entries with a Meta value.
 */
package ir.lanrodor.core.model.remote.sales_menu

import ir.lanrodor.core.model.remote.genral.Meta

data class SalesMenuAccessControl (
val `data`: List<Data>,
val meta: Meta
)
