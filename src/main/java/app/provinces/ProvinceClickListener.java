/*
 * Click handler for one province row, with a behaviour chosen by which constructor built it. Built
 * with the binding first, it is type 0 for the name text: it flips the check box and then reports
 * the new state. Built with the adapter first, it is type 1 for the box: the box has already
 * toggled itself, so only its state is reported. Both types call the adapter's listener with the
 * province and the checked Boolean.
 */
package app.provinces;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.remote.sales_menu.province.Province;

import ir.lanrodor.businessrobotandroid.databinding.ProvinceItemBinding;

public final class ProvinceClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 when the binding comes first and 1 when the adapter comes
     * first.
     */
    public final int type;
    public final ProvinceAdapter adapter;
    public final Province province;
    public final ProvinceItemBinding binding;

    /**
     * This is used for the check box itself. CompoundButton toggles before its click listener
     * runs, so reading isChecked here gives the new state.
     */
    public ProvinceClickListener(ProvinceAdapter provinceAdapter, Province province, ProvinceItemBinding provinceItemBinding) {
        this.type = 1;
        this.adapter = provinceAdapter;
        this.province = province;
        this.binding = provinceItemBinding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ProvinceItemBinding provinceItemBinding = this.binding;
        Province province = this.province;
        ProvinceAdapter provinceAdapter = this.adapter;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(provinceItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(provinceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(province, "$item");
                CompoundButton checkBox = provinceItemBinding.checkBox;
                // The box is flipped first and read afterwards, so the listener gets the new
                // state: an unchecked box becomes checked and the listener receives true.
                checkBox.setChecked(!checkBox.isChecked());
                provinceAdapter.listener.invoke(province, Boolean.valueOf(checkBox.isChecked()));
                return;
            default:
                Intrinsics.checkNotNullParameter(provinceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(province, "$item");
                Intrinsics.checkNotNullParameter(provinceItemBinding, "$this_apply");
                Boolean checked = Boolean.valueOf(provinceItemBinding.checkBox.isChecked());
                provinceAdapter.listener.invoke(province, checked);
                return;
        }
    }

    /**
     * This is used for the name text, which has no checked state of its own, so the box is toggled
     * in code.
     */
    public ProvinceClickListener(ProvinceItemBinding provinceItemBinding, ProvinceAdapter provinceAdapter, Province province) {
        this.type = 0;
        this.binding = provinceItemBinding;
        this.adapter = provinceAdapter;
        this.province = province;
    }
}
