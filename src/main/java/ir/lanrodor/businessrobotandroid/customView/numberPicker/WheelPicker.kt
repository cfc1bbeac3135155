package ir.lanrodor.businessrobotandroid.customView.numberPicker

import android.content.Context
import android.util.AttributeSet
import com.shawnlin.numberpicker.NumberPicker
import ir.lanrodor.businessrobotandroid.R
import picker.WheelPickerListener

/**
 * A wheel over the items of its wheel_data string array, drawn and scrolled by the number-picker
 * library. A position is the index of an item, e.g. position 9 of WheelArrayHours is "09".
 */
class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    private var data: Array<String> = emptyArray()
    private var listener: WheelPickerListener? = null

    /** Setting it moves the wheel without calling the listener. */
    var selectedItemPosition: Int
        get() = value
        set(position) {
            value = position.coerceIn(minValue, maxValue)
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker)
        val dataId = typedArray.getResourceId(R.styleable.WheelPicker_wheel_data, 0)
        val cyclic = typedArray.getBoolean(R.styleable.WheelPicker_wheel_cyclic, false)
        val position = typedArray.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0)
        typedArray.recycle()
        if (dataId != 0) {
            setData(resources.getStringArray(dataId))
        }
        wrapSelectorWheel = cyclic
        selectedItemPosition = position
        // Scrolling or tapping the wheel reports the item that comes to rest in the middle.
        super.setOnValueChangedListener { _, _, newValue ->
            listener?.onValueChanged(this, data[newValue], newValue)
        }
    }

    fun setData(items: Array<String>) {
        data = items
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) null else items
    }

    fun setOnItemSelectedListener(listener: WheelPickerListener?) {
        this.listener = listener
    }
}
