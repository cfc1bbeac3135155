package app.salesmenu2

import android.view.View
import ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuHomeBinding
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment

/**
 * The shop's on/off switch (case 20 of app.dialog.OnClickDispatcher): asks the server for the
 * state the click gave the switch.
 */
class ShopSwitchClickListener(
    private val binding: FragmentSalesMenuHomeBinding,
    private val kind: Int,
    private val fragment: SalesMenuHomeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.updateSwitch(binding.switchSalesMenu.isChecked, true)
    }
}
