/*
 * Animator update listener that sets the select dialog's content view height to each animated Int
 * value and asks for a relayout; CATEGORY and UNIT do the same. The Int constructor maps an
 * ordinal to TYPE and throws for any index outside 0..1.
 */
package app.sales.category

import android.animation.ValueAnimator
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding

class HeightAnimatorListener(val binding: SelectDialogBinding, val type: TYPE) : ValueAnimator.AnimatorUpdateListener {
	// The dialogs' click handlers pass the type by its ordinal.
	constructor(binding: SelectDialogBinding, type: Int) : this(binding, TYPE.entries[type])

	override fun onAnimationUpdate(animation: ValueAnimator) {
		when (type) {
			TYPE.CATEGORY -> {
				binding.contentView.run {
					val value = animation.animatedValue as Int
					layoutParams.height = value
					requestLayout()
				}
			}

			TYPE.UNIT -> {
				binding.contentView.run {
					val value = animation.animatedValue as Int
					layoutParams.height = value
					requestLayout()
				}
			}
		}
	}

	enum class TYPE {
		CATEGORY,
		UNIT,
	}
}
