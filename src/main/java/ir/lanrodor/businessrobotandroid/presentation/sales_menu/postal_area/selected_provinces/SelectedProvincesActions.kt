package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces

import androidx.lifecycle.viewModelScope
import app.provinces2.SelectedProvincesViewModel
import ir.lanrodor.core.model.remote.sales_menu.province.Province
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData
import ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import util.result.Result
import util.result.SuccessResult

/** The provinces the server holds as chosen, from each loaded or saved list. */
val SelectedProvincesViewModel.selectedProvinces: Flow<List<Province>>
    get() = selectedProvincesFlow.mapNotNull { result ->
        ((result as? SuccessResult)?.value as? ProvinceData)?.data?.filter { it.isSelected }
    }

/** Loads the shop's provinces (get-selected-list-province). */
fun SelectedProvincesViewModel.loadSelectedProvinces() {
    viewModelScope.launch {
        selectedProvincesState.emit(getSelectedProvincesUC.repository.remoteDataSource.getSelectedProvinces())
    }
}

/** Saves exactly these provinces as the chosen ones (save-province-selected). */
fun SelectedProvincesViewModel.setSelectedProvinces(provinces: List<Province>) {
    viewModelScope.launch {
        val result: Result = saveSelectedProvincesUC.repository.remoteDataSource.saveSelectedProvinces(
            provinces.map { SelectedProvinceBody(it.shopId, it.provinceId) }
        )
        selectedProvincesState.emit(result)
    }
}

fun SelectedProvincesViewModel.removeAll() = setSelectedProvinces(emptyList())

/** Drops one province (a chip's removal event) from the chosen ones. */
fun SelectedProvincesViewModel.remove(province: Any?) {
    val current = ((selectedProvincesFlow.value as? SuccessResult)?.value as? ProvinceData)?.data
        ?.filter { it.isSelected } ?: return
    setSelectedProvinces(current.filter { it.provinceId != (province as? Province)?.provinceId })
}
