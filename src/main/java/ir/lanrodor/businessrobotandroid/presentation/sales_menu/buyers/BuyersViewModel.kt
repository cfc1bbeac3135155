package ir.lanrodor.businessrobotandroid.presentation.sales_menu.buyers

import androidx.lifecycle.ViewModel

/**
 * The buyers screen's view model. The screen only shows its two placeholder tabs and reads
 * nothing from it yet; its menu item stays hidden.
 */
class BuyersViewModel : ViewModel()
