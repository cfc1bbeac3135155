/*
 * Vertical menu for a navigation rail that measures its item views and stacks them top to bottom.
 * onMeasure splits the offered height among the menu items. When there are at least two items and
 * MenuBarView.isShifting is true, the selected child is measured first and its height becomes the
 * hint for the others; otherwise every item gets an equal share. measureStackedChildren measures
 * the remaining children and returns their summed height, which onMeasure adds up and resolves
 * against the height spec. onLayout then places each visible child full-width below the previous
 * one.
 */
package app.navrail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.anim.MenuBarView;
import app.anim.ViewScaler;

public final class NavigationRailMenuView extends MenuBarView {

    /**
     * -1 means unset; item height hints then fall back to the size from the width spec.
     */
    public int itemMinimumHeight = -1;
    /**
     * Kept as a field so that gravity changes can be made by mutating these params and setting
     * them again.
     */
    public final FrameLayout.LayoutParams menuLayoutParams;

    public NavigationRailMenuView(Context context) {
        super(context);
        menuLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        menuLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        setLayoutParams(menuLayoutParams);
        setItemActiveIndicatorResizeable(true);
    }

    @Override
    public final ViewScaler createItemView(Context context) {
        return new NavigationRailItemView(context);
    }

    public void setMenuGravity(int gravity) {
        if (menuLayoutParams.gravity != gravity) {
            menuLayoutParams.gravity = gravity;
            // Re-set the layout params to apply changes.
            setLayoutParams(menuLayoutParams);
        }
    }

    public int getMenuGravity() {
        return menuLayoutParams.gravity;
    }

    public void setItemMinimumHeight(int minHeight) {
        // Requests layout only on a real change, since the value feeds every item height hint in
        // onMeasure.
        if (itemMinimumHeight != minHeight) {
            itemMinimumHeight = minHeight;
            requestLayout();
        }
    }

    public int getItemMinimumHeight() {
        return itemMinimumHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int menuItemCount = getMenu().l().size();
        int totalHeight;
        // With one item or non-shifting labels, all items share the height evenly through
        // measureStackedChildren.
        if (menuItemCount > 1
                && MenuBarView.isShifting(
                getLabelVisibilityMode(), menuItemCount)) {
            // getChildAt returns null for an out-of-range position, and then every item is
            // measured evenly with the full item count.
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeItemHeight = 0;
            int remainingChildrenCount = menuItemCount;
            if (activeChild != null) {
                // For example, height 600 and 4 items give a share of 150. With itemMinimumHeight
                // -1 and a width of 80, the hint becomes min(80, 150) = 80. NavigationRailItemView
                // takes at least an UNSPECIFIED offer, so this hint acts as a floor.
                int availableHeightForActive = height / Math.max(1, menuItemCount);
                int activeChildMaxHeight =
                        itemMinimumHeight == -1
                                ? MeasureSpec.getSize(widthMeasureSpec)
                                : itemMinimumHeight;
                activeChildMaxHeight = Math.min(activeChildMaxHeight, availableHeightForActive);

                int activeMaxHeightSpec = MeasureSpec.makeMeasureSpec(activeChildMaxHeight, MeasureSpec.UNSPECIFIED);
                // A GONE active child adds 0 height but is still removed from the remaining count
                // below.
                if (activeChild.getVisibility() != View.GONE) {
                    activeChild.measure(widthMeasureSpec, activeMaxHeightSpec);
                    activeItemHeight += activeChild.getMeasuredHeight();
                }
                // The rest of the height goes to the other items, which measureStackedChildren
                // sizes from the active child's measured height.
                height -= activeItemHeight;
                remainingChildrenCount--;
            }

            totalHeight = activeItemHeight + measureStackedChildren(activeChild, widthMeasureSpec, height, remainingChildrenCount);
        } else {
            totalHeight = measureStackedChildren(null, widthMeasureSpec, height, menuItemCount);
        }

        // The width is always the spec size. resolveSizeAndState fits the summed height to the
        // spec's mode; for example, AT_MOST 500 with a total of 640 yields 500 flagged as too
        // small.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                View.resolveSizeAndState(totalHeight, heightMeasureSpec, 0));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each child's top is the running height from 0, because child coordinates are relative to
        // this view; GONE children take no space.
        int childCount = getChildCount();
        int width = right - left;
        int currentHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int childHeight = child.getMeasuredHeight();
            int childBottom = currentHeight + childHeight;
            child.layout(0, currentHeight, width, childBottom);
            currentHeight = childBottom;
        }
    }

    /**
     * Measures every child except activeChild and returns their summed measured heights, counting
     * GONE children as 0. childCount only sets the share size, while the loop walks all actual
     * children. For example, with no active child, height 300, 3 children and width 72 give a hint
     * of min(72, 100) = 72.
     */
    public final int measureStackedChildren(View activeChild, int widthSpec, int height, int childCount) {
        int childHeightSpec;
        if (activeChild == null) {
            int totalChildHeight = height / Math.max(1, childCount);
            int childMaxHeight =
                    itemMinimumHeight == -1
                            ? MeasureSpec.getSize(widthSpec)
                            : itemMinimumHeight;
            childMaxHeight = Math.min(childMaxHeight, totalChildHeight);
            childHeightSpec = MeasureSpec.makeMeasureSpec(childMaxHeight, MeasureSpec.UNSPECIFIED);
        } else {
            // The active child height is predetermined so use that as the maximum height for
            // other children
            childHeightSpec =
                    MeasureSpec.makeMeasureSpec(activeChild.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        }
        int totalHeight = 0;
        int childrenCount = getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            if (child != activeChild) {
                int measuredChildHeight = 0;
                if (child.getVisibility() != View.GONE) {
                    child.measure(widthSpec, childHeightSpec);
                    measuredChildHeight = child.getMeasuredHeight();
                }
                totalHeight += measuredChildHeight;
            }
        }
        return totalHeight;
    }
}
