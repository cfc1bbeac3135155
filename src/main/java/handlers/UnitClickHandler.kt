package handlers

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location.SelectLocationAndServiceDistanceFragment

/** The distance dialog's listener (kind 13): the picked distance becomes the shop's service distance. */
class UnitClickHandler(
    @Suppress("unused") private val kind: Int,
    private val fragment: SelectLocationAndServiceDistanceFragment
) : (Int) -> Unit {
    override fun invoke(distance: Int) = fragment.setServiceDistance(distance)
}
