package app.provinces

import ir.lanrodor.core.model.remote.sales_menu.province.Province

/** A ticked province joins the selection the save sends; an unticked one leaves it. */
class ProvinceCheckListener(private val viewModel: ProvincesViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, checked: Any?) {
        val province = item as Province
        @Suppress("UNCHECKED_CAST")
        val selected = viewModel.selectedProvinces as ArrayList<Province>
        selected.removeAll { it.provinceId == province.provinceId }
        if (checked == true) selected.add(province.copy(isSelected = true))
    }
}
