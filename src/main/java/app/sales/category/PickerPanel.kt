package app.sales.category

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding

/**
 * Opens the picker dialog's "new item" panel to itemHeight, or closes it if it is open.
 */
object PickerPanel {

    @JvmStatic
    fun toggle(binding: SelectDialogBinding, itemHeight: Int, type: HeightAnimatorListener.TYPE) {
        val animator = if (binding.contentView.height != 0) ValueAnimator.ofInt(itemHeight, 0) else ValueAnimator.ofInt(0, itemHeight)
        animator.duration = 500
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(HeightAnimatorListener(binding, type))
        animator.start()
    }
}
