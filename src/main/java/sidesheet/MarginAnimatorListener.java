/*
 * Animates one horizontal margin of a view. On each animator frame it derives a margin from the
 * starting margin and the animated fraction. It writes that margin to the left or right side
 * according to the sheet's edge and requests a new layout.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.behavior = behavior;
        this.params = marginLayoutParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SideSheetDragCallback sideSheetDragCallback = this.behavior.a;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.params;
        // Interpolation.lerp receives the start margin, the fraction and 0; subtracting 0 and
        // dividing by 1 passes the fraction through unchanged.
        int margin = Interpolation.lerp(this.startMargin, (valueAnimator.getAnimatedFraction() - 0.0f) / 1.0f, 0);
        switch (sideSheetDragCallback.edge) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                break;
            default:
                marginLayoutParams.rightMargin = margin;
                break;
        }
        // Editing the layout params fields does not itself redo layout, so requestLayout is what
        // makes the new margin show.
        this.view.requestLayout();
    }
}
