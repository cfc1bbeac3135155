/*
 * A one-shot receiver: on its first broadcast it calls d() on every registered g_2 while holding
 * the g_2.j lock, then unregisters itself from the context it was built with.
 */
package i6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class f_2 extends BroadcastReceiver {
    public static final AtomicReference b = new AtomicReference();
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (g_2.j) {
            Iterator it = g_2.k.values().iterator();
            while (it.hasNext()) {
                ((g_2) it.next()).d();
            }
        }
        // After this call, later broadcasts no longer reach this instance.
        this.a.unregisterReceiver(this);
    }
}
