/*
 * Maps a chosen option index to a fragment action: 0 leaves the screen, 1 submits, and any other
 * index asks for save confirmation.
 */
package app.daltalix

import androidx.navigation.fragment.findNavController
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment

class DaltaLixAction(
    private val index: Int,
    private val fragment: UpdateDaltaLixFragment
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.findNavController().popBackStack()
            1 -> fragment.submitDaltaLix()
            else -> fragment.showSaveConfirmDialog()
        }
    }
}
