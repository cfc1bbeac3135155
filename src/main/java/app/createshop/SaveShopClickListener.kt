package app.createshop

import android.view.View
import androidx.lifecycle.viewModelScope
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateShopBinding
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.create_shop.CreateShopFragment
import ir.lanrodor.core.model.ShopTypeEnum
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import kotlinx.coroutines.launch

/**
 * The create-shop screen's save button (case 19 of app.dialog.OnClickDispatcher): sends the
 * trimmed name and the ticked type; the view model decides whether the name will do.
 */
class SaveShopClickListener(
    private val fragment: CreateShopFragment,
    private val kind: Int,
    private val binding: FragmentCreateShopBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val shopName = binding.edtShopName.text.toString().trim()
        // Digital only when its radio is checked; anything else is physical.
        val type = (if (binding.rbShopTypeDigital.isChecked) ShopTypeEnum.Digital else ShopTypeEnum.Physical).type
        val shopBody = ShopBody(name = shopName, shopType = type)
        viewModel.viewModelScope.launch { CreateShopLambda(viewModel, shopBody, null).invoke(this) }
    }
}
