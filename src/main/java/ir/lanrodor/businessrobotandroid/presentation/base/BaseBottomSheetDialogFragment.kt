/*
 * Serves as the base for the app's bottom sheets. It applies the DialogStyle theme, can swallow
 * the back key, and forces the sheet back to expanded when dragging is disabled. Subclasses change
 * the behavior through setStatusDraggingBottomDialog or lockDialog. Both flags are read on every
 * key or state event, so they still take effect when set after onViewCreated. Subclasses must call
 * super.onViewCreated, because that is where the key listener and the sheet callback are
 * installed.
 */
package ir.lanrodor.businessrobotandroid.presentation.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.lanrodor.businessrobotandroid.R

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Read on every sheet state change, so it can be changed at any time.
     */
    var isDraggingBottomDialog: Boolean = true

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

    /**
     * When true, the back key is consumed and the sheet stays open.
     */
    private var isLockBackPress = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getView()?.let { v ->
            v.isFocusableInTouchMode = true
            v.requestFocus()
            // Returning true consumes the key, so back is blocked only while isLockBackPress is
            // set and the root view has focus.
            v.setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> isLockBackPress

                    else -> false
                }
            }
        }


        dialog?.setOnShowListener {
        }


        // In a bottom sheet dialog, the content's parent is the sheet inside a CoordinatorLayout.
        // If it is not, these casts throw.
        val parent = view.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keeps the sheet expanded while dragging is disabled
                    if (!isDraggingBottomDialog && newState == BottomSheetBehavior.STATE_DRAGGING) {
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    @Synchronized
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setStatusDraggingBottomDialog(isDragging: Boolean) {
        isDraggingBottomDialog = isDragging
    }


    /**
     * Locks the sheet: outside taps no longer cancel it, dragging is pinned to expanded, and back
     * is swallowed.
     */
    fun lockDialog() {
        dialog?.setCanceledOnTouchOutside(false)
        setStatusDraggingBottomDialog(false)
        isLockBackPress = true
    }
}
