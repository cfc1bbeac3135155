package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters

import android.view.View
import androidx.navigation.fragment.findNavController
import ir.lanrodor.businessrobotandroid.presentation.setting.PrivacyPolicyFragment
import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment

/**
 * One listener type keyed by action; the target must be the class the branch casts to.
 * 10 is the privacy policy's back button.
 * 11 is the auto-answer test screen's back button.
 */
class FilterClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            10 -> (target as PrivacyPolicyFragment).findNavController().navigateUp()
            11 -> (target as TestAutoAnsweringFragment).findNavController().navigateUp()
        }
    }
}
