package app.random;

import java.io.Serializable;

// Forwards every request to the shared source.
public final class DelegatingRandomProvider extends BoundedIntSource implements Serializable  {

    /**
     * This class has no fields, so a deserialized instance still forwards to the static source.
     */
    public DelegatingRandomProvider() {
    }

    @Override
    public final int nextBounded(final int bound) {
        return source.nextBounded(bound);
    }
}
