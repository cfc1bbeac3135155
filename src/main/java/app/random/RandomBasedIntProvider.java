/*
 * Turns a subclass-supplied Random into nextBounded through nextInt(bound), giving 0 inclusive to
 * bound exclusive; a bound of 0 or less throws IllegalArgumentException.
 */
package app.random;

import java.util.Random;

public abstract class RandomBasedIntProvider extends BoundedIntSource {

    public abstract Random random();

    @Override
    public final int nextBounded(int bound) {
        return random().nextInt(bound);
    }

}
