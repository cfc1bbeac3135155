/*
 * Listener for billing client connection events. It holds one executor for work and one for
 * callbacks; the manager passed in is not kept, and callback starts as null.
 */
package billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.q_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final Executor callbackExecutor;
    public q_2 callback;
    public final Executor workExecutor;

    public BillingConnectionListener(Executor executor, Executor executor2, BillingManager manager) {
        this.workExecutor = executor;
        this.callbackExecutor = executor2;
    }
}
