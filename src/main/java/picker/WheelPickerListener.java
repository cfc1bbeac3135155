package picker;

import ir.lanrodor.businessrobotandroid.customView.numberPicker.WheelPicker;

/**
 * Represents a listener for receiving notifications of wheel changes.
 */
public interface WheelPickerListener {
    /**
     * Invoked when picker's value is changed.
     *
     * @param picker   The picker.
     * @param selectedItem Current value.
     * @param position     Current value's adapter position.
     */
    void onValueChanged(WheelPicker picker, Object selectedItem, int position);
}
