/*
 * Shows a bottom sheet with two wheel pickers that edits one end of an active-hours range.
 * onCreateView looks up every required view by id and builds the binding by hand. onViewCreated
 * then sets the title, seeds hour and minute from the stored start or end time, and points both
 * wheels at those positions. The wheel listeners keep hour and minute current, and formatTime
 * turns them into the "HH:mm" text that register hands back. The binding lives from onCreateView
 * to onDestroyView, and onViewCreated reads it only through a null-safe let.
 */
package ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import ir.lanrodor.businessrobotandroid.databinding.DialogTimeStartEndBinding as FragmentAddNewCardBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.customView.numberPicker.WheelPicker
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import java.util.Locale

/**
 * Bottom sheet for picking a time. Register passes activeHours to listener with the picked time
 * ("HH:mm") as its start or end; cancel dismisses without calling listener.
 */
class HoursActiveDialogFragment(
    private val isStart: Boolean = false,
    private val activeHours: ActiveHoursDto? = null,
    private val listener: (ActiveHoursDto) -> Unit = {}
) : BaseBottomSheetDialogFragment() {
    // The cancel button calls this before dismissing, and it does nothing.
    private val defaultListener: () -> Unit = {}
    private var binding: FragmentAddNewCardBinding? = null
    // Holds the hour wheel's selected position, which is used directly as the hour number. The
    // minute wheel's position is used the same way in minute.
    private var hour = 0
    private var minute = 0

    // Pads each field to two digits. Using Locale.ENGLISH keeps the digits ASCII whatever the
    // device locale is. For example, hour 7 and minute 5 give "07:05".
    private fun formatTime(): String {
        return "${String.format(Locale.ENGLISH, "%02d", hour)}:${String.format(Locale.ENGLISH, "%02d", minute)}"
    }

    // Inflates without attaching to container and resolves each child view. If a view is absent,
    // missingView throws instead of returning a partial binding.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_time_start_end, container, false)

        // Fails binding with the resource name of the view that is missing from the layout
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )

        val cancel = ViewBindings.findChildViewById<TextView>(rootView, R.id.cancel) ?: missingView(R.id.cancel)
        val dot = ViewBindings.findChildViewById<TextView>(rootView, R.id.dot) ?: missingView(R.id.dot)
        val gl1 = ViewBindings.findChildViewById<Guideline>(rootView, R.id.gl1) ?: missingView(R.id.gl1)
        val gl2 = ViewBindings.findChildViewById<Guideline>(rootView, R.id.gl2) ?: missingView(R.id.gl2)
        val gl3 = ViewBindings.findChildViewById<Guideline>(rootView, R.id.gl3) ?: missingView(R.id.gl3)
        val hourWheel = ViewBindings.findChildViewById<WheelPicker>(rootView, R.id.hour_wheel)
            ?: missingView(R.id.hour_wheel)
        val lineTop = ViewBindings.findChildViewById<View>(rootView, R.id.lineTop) ?: missingView(R.id.lineTop)

        val minuteWheel = ViewBindings.findChildViewById<WheelPicker>(rootView, R.id.minute_wheel)
            ?: missingView(R.id.minute_wheel)
        val parentWheel = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.parentWheel)
            ?: missingView(R.id.parentWheel)
        val register = ViewBindings.findChildViewById<TextView>(rootView, R.id.register)
            ?: missingView(R.id.register)
        // The inflated layout's root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val root = rootView as ConstraintLayout

        val titleTime = ViewBindings.findChildViewById<TextView>(rootView, R.id.titleTime)
            ?: missingView(R.id.titleTime)


        // Arguments must follow the binding constructor's parameter order. root is passed in two
        // positions, so both of those binding fields refer to the same inflated layout.
        binding = FragmentAddNewCardBinding(
            root,
            cancel,
            dot,
            gl1,
            gl2,
            gl3,
            hourWheel,
            lineTop,
            minuteWheel,
            parentWheel,
            register,
            root,
            titleTime
        )

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        (requireDialog().findViewById<View>(R.id.root)!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // With dragging off, the base class snaps the sheet back to expanded whenever the user
        // starts dragging it.
        setStatusDraggingBottomDialog(false)

        binding?.let { binding ->

            binding.titleTime.text = requireContext().resources.getString(
                if (isStart) {
                    R.string.start_time
                } else {
                    R.string.end_time
                }
            )


            // Each selection overwrites the shared hour or minute, so register always formats the
            // last wheel positions.
            binding.hourWheel.setOnItemSelectedListener { picker, data, position -> hour = (position) }
            binding.minuteWheel.setOnItemSelectedListener { picker, data, position -> minute = (position) }

            if (isStart) {
                // Parses the stored "HH:mm" text: the first two characters become the hour and
                // everything from index 3 becomes the minute, so "09:30" gives 9 and 30. A null
                // time leaves both at 0, and text that is too short or not numeric throws.
                hour = activeHours?.startTime?.substring(0, 2)?.toInt() ?: 0
                minute = activeHours?.startTime?.substring(3)?.toInt() ?: 0

                activeHours?.startTime?.let {
                    it.substring(0, 2).trim().toInt()
                    // post defers the selection until the wheels have been attached and laid out.
                    // The wheels are moved only when a stored time exists.
                    binding.hourWheel.post {
                        binding.hourWheel.selectedItemPosition = hour
                    }
                    binding.minuteWheel.post {
                        binding.minuteWheel.selectedItemPosition = minute
                    }

                }


            } else {
                // Same parsing as the start branch, applied to endTime.
                hour = activeHours?.endTime?.substring(0, 2)?.toInt() ?: 0
                minute = activeHours?.endTime?.substring(3)?.toInt() ?: 0
                activeHours?.endTime?.let {
                    it.substring(0, 2).trim().toInt()
                    binding.hourWheel.post {
                        binding.hourWheel.selectedItemPosition = hour
                    }
                    binding.minuteWheel.post {
                        binding.minuteWheel.selectedItemPosition = minute
                    }
                }

            }
        }


        binding?.let {
            it.cancel.setOnClickListener {
                defaultListener()
                dismiss()
            }
            it.register.setOnClickListener {
                // Only the edited end of the range changes; the other keeps its stored time.
                val range = activeHours ?: ActiveHoursDto()
                listener(if (isStart) range.copy(startTime = formatTime()) else range.copy(endTime = formatTime()))
                dismiss()
            }
        }
    }

    // Dropping the binding stops the fragment from holding the destroyed view tree.
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }
}
