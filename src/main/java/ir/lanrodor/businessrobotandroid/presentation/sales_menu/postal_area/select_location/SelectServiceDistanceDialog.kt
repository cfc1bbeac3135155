/*
 * A bottom sheet that lets the user pick a whole-number distance from distanceRange and hands the
 * confirmed value to listener. The range and callback come through the constructor, so a system
 * recreation loses them, which is why the dialog closes itself in that case.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.DialogSelectServiceMaxDistanceBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment

class SelectServiceDistanceDialog(
    private val distanceRange: IntRange = 0..0,
    private val listener: (Int) -> Unit = {}) : BaseBottomSheetDialogFragment() {
    private var binding: DialogSelectServiceMaxDistanceBinding? = null

    // Value set on the picker when it opens, before any user choice.
    private val defaultDistance = 5

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectServiceMaxDistanceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()

        binding!!.apply {
            val parent = root.parent as View
            // Makes the sheet container behind this layout transparent.
            parent.setBackgroundColor(Color.TRANSPARENT)

            numberPicker.minValue = distanceRange.first
            numberPicker.maxValue = distanceRange.last
            numberPicker.setValue(defaultDistance)
            numberPicker.setTextColorResource(R.color.default_text_color)
            // The same font face is used for normal and selected numbers.
            val iranSansFont = Typeface.createFromAsset(requireActivity().assets, "fonts/iran_sans_mobile_medium.ttf")
            numberPicker.setTypeface(iranSansFont)
            numberPicker.setSelectedTypeface(iranSansFont)
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // Only confirm reports a value; cancel and any other way of closing never call
                // listener.
                listener(numberPicker.value)
                dismiss()
            }
        }
    }
}
