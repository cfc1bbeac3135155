package app.shippingprice

import app.repo.RepositoryHolderFourteen
import ir.lanrodor.businessrobotandroid.databinding.FragmentSetPriceRangeBinding
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The watcher with the price-range screen's argument names. */
fun PriceRangeFieldWatcher(binding: FragmentSetPriceRangeBinding, watcherType: Int): TextWatcher =
    ErrorClearingWatcher(binding, watcherType)

/**
 * Sends the ranges (save-shipping-cost) and emits the answer to state; null sends nothing.
 */
operator fun UpdateShippingCostUseCase.invoke(shippingCost: ShippingCost?) {
    shippingCost ?: return
    viewModelScope.launch { state.emit(repository.send(shippingCost)) }
}

internal suspend fun RepositoryHolderFourteen.send(shippingCost: ShippingCost) =
    repository.remoteDataSource.updateShippingCost(shippingCost)
