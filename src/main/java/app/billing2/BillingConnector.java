/*
 * Builds and connects a billing client each time a() runs. Purchase updates go to a new
 * PurchaseUpdateHandler and pending purchases are enabled. The connection outcome goes to a
 * BillingStateListener built from the same config, client and utilsProvider.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.p_2;

import billing2.d_2;

import q7.g_2;

public final class BillingConnector extends g_2 {
    public final d_2 utilsProvider;
    public final p_2 config;

    public BillingConnector(d_2 utilsProvider, p_2 config) {
        this.utilsProvider = utilsProvider;
        this.config = config;
    }

    @Override
    public final void a() {
        d_2 utilsProvider = this.utilsProvider;
        BillingClient billingClient = BillingClient.newBuilder(d_2.b(utilsProvider))
                .setListener(new PurchaseUpdateHandler())
                .enablePendingPurchases()
                .build();
        // startConnection returns at once; the listener's callbacks run later, once the connection
        // attempt finishes or the service drops.
        billingClient.startConnection(new BillingStateListener(config, billingClient, utilsProvider));
    }
}
