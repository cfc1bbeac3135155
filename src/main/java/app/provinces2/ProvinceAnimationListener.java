/*
 * Finishes removing a province chip once its animation ends: it takes the chip view out of the
 * fragment's chip group and then reports the province through the onRemoved callback. Start and
 * repeat events are ignored, so nothing changes until the animation completes.
 */
package app.provinces2;

import android.view.View;
import android.view.animation.Animation;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectedProvincesBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.functions.Function1;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces.SelectedProvincesFragment;
import ir.lanrodor.core.model.remote.sales_menu.province.Province;

public final class ProvinceAnimationListener implements Animation.AnimationListener {
    public final SelectedProvincesFragment fragment;
    public final View itemView;
    public final Function1 onRemoved;
    public final Province province;

    public ProvinceAnimationListener(View view, SelectedProvincesFragment selectedProvincesFragment, Province province, Function1 function1) {
        this.fragment = selectedProvincesFragment;
        this.itemView = view;
        this.onRemoved = function1;
        this.province = province;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        FragmentSelectedProvincesBinding fragmentSelectedProvincesBinding = this.fragment.binding;
        // Throws a NullPointerException if the fragment's binding is null when the animation ends,
        // before the chip group is touched.
        Intrinsics.checkNotNull(fragmentSelectedProvincesBinding);
        ((ChipGroup) fragmentSelectedProvincesBinding.chipGroup).removeView(this.itemView);
        // Runs after the view is removed, so the callback already sees the chip group without this
        // chip.
        this.onRemoved.invoke(this.province);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
