/*
 * Item view for a navigation rail that hands ViewScaler the rail's item layout and icon-margin
 * resources. Measurement defers to ViewScaler first. Then, under an unspecified height, it raises
 * the height to at least the offered size while keeping the measured width and its state.
 */
package app.navrail;

import android.content.Context;

import com.google.android.material.R;

import app.anim.ViewScaler;

public final class NavigationRailItemView extends ViewScaler {
    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified height, take at least the height that was offered.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // For example, a measured 40 with an offered 56 gives 56, while an offered 0 keeps 40.
            int desiredHeight = Math.max(getMeasuredHeight(), height);
            setMeasuredDimension(getMeasuredWidthAndState(), desiredHeight);
        }
    }
}
