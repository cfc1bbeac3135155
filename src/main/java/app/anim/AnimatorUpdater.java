/*
 * Passes each animation frame's value, cast to Float, together with a fixed factor, to the target
 * ViewScaler's scale method.
 */
package app.anim;

import android.animation.ValueAnimator;

public final class AnimatorUpdater
        implements ValueAnimator.AnimatorUpdateListener {
    public final ViewScaler target;
    public final float factor;

    public AnimatorUpdater(ViewScaler view, float factor) {
        super();

        this.target = view;
        this.factor = factor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnim) {
        // The animator must produce Float values, or this cast throws.
        float az = ((Float) valueAnim.getAnimatedValue());
        target.scale(az, factor);

    }
}
