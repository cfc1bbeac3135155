/*
 * Keeps a TextPaint configured from a TextAppearance and caches the measured width and ascent of a
 * string. updateAppearance applies a new appearance to the paint, copies the callback's drawable
 * state into it and marks the measurements dirty. It then asks the callback to redraw and re-apply
 * its state. getTextWidth remeasures only while the measurements are dirty. The callback is held
 * weakly, so each use checks that it is still present.
 */
package app.text;

import android.content.Context;
import android.text.TextPaint;

import app.callback.TextPaintCallback;
import app.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class TextAppearanceHelper
{
    public TextAppearance appearance;
    public WeakReference callbackRef;
    /**
     * True when the cached width and ascent may no longer match the paint; set at construction and
     * after an appearance change, cleared by measure.
     */
    public boolean dirty;
    public final TextPaint paint;
    public final TextPaintCallback fontCallback;
    public float textAscent;
    public float textWidth;

    public TextAppearanceHelper(final StatefulDrawableCallback referent) {
        this.paint = new TextPaint(1);
        this.fontCallback = new TextPaintCallback(1, this);
        this.dirty = true;
        this.callbackRef = new WeakReference(null);
        this.callbackRef = new WeakReference(referent);
    }

    /**
     * A null string yields a width and ascent of 0; otherwise the ascent is stored as a positive
     * value, because font metrics report it as negative.
     */
    public final void measure(final String s) {
        this.textWidth = ((s == null) ? 0.0f : this.paint.measureText((CharSequence)s, 0, s.length()));
        this.textAscent = ((s != null) ? Math.abs(this.paint.getFontMetrics().ascent) : 0.0f);
        this.dirty = false;
    }

    /**
     * While not dirty, the cached width is returned whatever string is passed, so a different
     * string is measured only after dirty is set again.
     */
    public final float getTextWidth(final String s) {
        if (!this.dirty) {
            return this.textWidth;
        }
        this.measure(s);
        return this.textWidth;
    }

    public final void updateAppearance(final TextAppearance appearance, final Context context) {
        // Passing the same appearance instance again does nothing, not even a redraw.
        if (this.appearance != appearance) {
            this.appearance = appearance;
            if (appearance != null) {
                appearance.updateMeasureState(context, this.paint, this.fontCallback);
                final StatefulDrawableCallback statefulDrawableCallback = (StatefulDrawableCallback)this.callbackRef.get();
                if (statefulDrawableCallback != null) {
                    // The drawable state is copied into the paint between the measure and draw
                    // updates, so updateDrawState sees the callback's current state.
                    this.paint.drawableState = statefulDrawableCallback.getState();
                }
                appearance.updateDrawState(context, this.paint, this.fontCallback);
                this.dirty = true;
            }
            // This also runs when the appearance was set to null, so the callback still redraws
            // after the appearance is cleared.
            final StatefulDrawableCallback delegate = (StatefulDrawableCallback)this.callbackRef.get();
            if (delegate != null) {
                delegate.invalidate();
                delegate.onStateChange(delegate.getState());
            }
        }
    }
}
