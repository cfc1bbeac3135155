/*
 * Reacts to a background-state change by walking, under the g_2.j lock, a snapshot of the
 * registered g_2 objects whose e flag is set. For each d_2 listener of such an object, moving to
 * the foreground calls c() on the v6.c_2 held by the listener's owner.
 */
package i6;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class e_2 implements a4.b_2 {
    public static final AtomicReference a = new AtomicReference();

    @Override
    public final void a(boolean isInBackground) {
        synchronized (g_2.j) {
            // Iterating over a copied list keeps the loop independent of the map itself.
            ArrayList<g_2> apps = new ArrayList<g_2>(g_2.k.values());
            for (g_2 app : apps) {
                if (app.e.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it = app.i.iterator();
                    while (it.hasNext()) {
                        g_2 owner = ((d_2) it.next()).a;
                        if (!isInBackground) {
                            ((v6.c_2) owner.h.get()).c();
                        } else {
                            owner.getClass();
                        }
                    }
                }
            }
        }
    }
}
