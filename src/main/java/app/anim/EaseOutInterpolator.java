/*
 * Passes animation progress with the fixed bounds 0.4 and 1.0 to Interpolation.lerp; the second
 * argument is unused.
 */
package app.anim;

import math.Interpolation;

import transition.DispatcherProvider;

public final class EaseOutInterpolator extends DispatcherProvider {
    @Override
    public final float getInterpolation(float input, float focallength) {
        return Interpolation.lerp(0.4F, 1.0F, input);
    }

    public EaseOutInterpolator() {
        super(0);
    }
}
