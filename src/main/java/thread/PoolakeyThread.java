/*
 * Background looper thread named PoolakeyThread that starts itself when constructed; dispose quits
 * its looper.
 */
package thread;

import android.os.Handler;
import android.os.HandlerThread;

public final class PoolakeyThread extends HandlerThread implements Stoppable {
    public PoolakeyThread() {
        super("PoolakeyThread");
        start();
        // getLooper blocks until the new thread has prepared its looper.
        new Handler(getLooper());
    }

    @Override
    public final void dispose() {
        quit();
    }
}
