/*
 * Throws IllegalStateException on checks once released is set; volatile makes that flag visible
 * across threads.
 */
package app.state;

import com.bumptech.glide.util.pool.StateVerifier;

public final class ReleaseVerifier extends StateVerifier {
    public volatile boolean released;

    @Override
    public final void throwIfRecycled() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
