/*
 * Background task that, on connect, builds a Play Billing client for the manager's context. The
 * client gets a PurchaseUpdateListener and has pending purchases enabled. It then starts the
 * connection with a BillingConnectionListener that carries the manager's work and callback
 * executors.
 */
package billing2;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.p_2;

import dispatch.DispatcherProvider;

import java.util.concurrent.Executor;

import task.BackgroundTask;

public final class BillingConnector extends BackgroundTask {
    public final BillingManager manager;

    public BillingConnector(BillingManager manager, p_2 provider) {
        this.manager = manager;
    }

    @Override
    public final void connect() {
        BillingManager manager2 = this.manager;
        BillingClient build = BillingClient.newBuilder(BillingManager.getContext(manager2)).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        Executor workExecutor = BillingManager.getWorkExecutor(manager2);
        Executor callbackExecutor = BillingManager.getCallbackExecutor(manager2);
        new DispatcherProvider();
        // startConnection returns before the connection completes; the outcome arrives later at
        // BillingConnectionListener.
        build.startConnection(new BillingConnectionListener(workExecutor, callbackExecutor, manager2));
    }
}
