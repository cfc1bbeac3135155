/*
 * Defers one ExpandableBehavior call until the next pre-draw pass of a view. onPreDraw first
 * unregisters itself so it runs once, then, if the behavior still holds the expected state, calls
 * the behavior's w method with the widget, the view and a value read from the widget as a
 * FloatingActionButton.
 */
package app.ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableWidget;

public final class ExpandAfterPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableWidget widget;
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;

    public ExpandAfterPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expectedState, ExpandableWidget widget) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.widget = widget;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.view;
        // Removing itself first keeps later frames from repeating the call.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // Only notify when the behavior's state still matches the one this listener was made for
        if (expandableBehavior.a == this.expectedState) {
            ExpandableWidget widget = this.widget;
            // widget must be both a View and a FloatingActionButton, or the casts throw
            // ClassCastException.
            expandableBehavior.w((View) widget, view, ((FloatingActionButton) widget).o.a, false);
            // Both paths return false, which cancels this drawing pass.
            return false;
        }
        return false;
    }
}
