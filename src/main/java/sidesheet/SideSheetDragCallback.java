/*
 * Turns a side sheet's horizontal position and fling speed into drag decisions. Each method
 * branches on edge, so the left-edge formulas are mirrored for a right-edge sheet. Hidden and
 * expanded offsets are read from the behavior, and the position fraction and hide checks are
 * measured between them.
 */
package sidesheet;

import android.view.View;

import app.ghost.ErrorChannel;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends ErrorChannel {
    // 0 for a sheet on the left edge, any other value for the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int edge) {
        this.edge = edge;
        this.behavior = sideSheetBehavior;
    }

    /**
     * Returns 0 at the hidden offset and 1 at the expanded one. Left edge, hidden -300, expanded
     * 0, viewLeft -150 gives 150/300 = 0.5; right edge, hidden 1080, expanded 780, viewLeft 930
     * gives 150/300 = 0.5.
     */
    public final float calculateFraction(int viewLeft) {
        switch (edge) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                return (viewLeft - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float hiddenOffset2 = getHiddenOffset();
                return (hiddenOffset2 - viewLeft) / (hiddenOffset2 - getExpandedOffset());
        }
    }

    /**
     * Clamped so it is never negative, on either edge.
     */
    public final int getExpandedOffset() {
        switch (edge) {
            case 0:
                SideSheetBehavior behavior = this.behavior;
                return Math.max(0, behavior.n + behavior.o);
            default:
                int hiddenOffset = getHiddenOffset();
                SideSheetBehavior behavior2 = this.behavior;
                return Math.max(0, (hiddenOffset - behavior2.l) - behavior2.o);
        }
    }

    public final int getHiddenOffset() {
        switch (edge) {
            case 0:
                SideSheetBehavior behavior = this.behavior;
                return (-behavior.l) - behavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * True when the velocity points away from the sheet's own edge: rightward for a left sheet,
     * leftward for a right sheet.
     */
    public final boolean isSwipingOutward(float xVelocity) {
        switch (edge) {
            case 0:
                return xVelocity > 0.0f;
            default:
                return xVelocity < 0.0f;
        }
    }

    /**
     * The left edge compares the view's right with half of expanded minus hidden; the right edge
     * compares its left with the midpoint of the two. With expanded 780 and hidden 1080, a left
     * beyond 930 hides.
     */
    public final boolean shouldHideView(View view) {
        switch (edge) {
            case 0:
                if (view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2) {
                    return true;
                }
                break;
            default:
                int expandedOffset = getExpandedOffset();
                int hiddenOffset = getHiddenOffset();
                if (((expandedOffset + hiddenOffset) / 2) < view.getLeft()) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Both edges use the same test: horizontal speed must exceed both vertical speed and 500.
     */
    public final boolean isDismissVelocity(float xVelocity, float yVelocity) {
        switch (edge) {
            case 0:
                if (Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500) {
                    return true;
                }
                break;
            default:
                if (Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500) {
                    return true;
                }
                break;
        }
        return false;
    }

    public final boolean isPastThreshold(View view, float xVelocity) {
        switch (edge) {
            case 0:
                return Math.abs(((float) view.getLeft()) + (this.behavior.k * xVelocity)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (this.behavior.k * xVelocity)) > 0.5f;
        }
    }
}
