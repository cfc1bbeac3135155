/*
 * Receives the billing client's connection callbacks for the client that BillingConnector.a()
 * builds and passes to startConnection.
 */
package app.billing2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;

import java.util.LinkedHashSet;

import billing2.d_2;

public final class BillingStateListener implements BillingClientStateListener {
    public q_2 billingConfigCache;

    public BillingStateListener(p_2 config, BillingClient billingClient, d_2 utilsProvider) {
        new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();
    }

    /**
     * The billing library calls this with the setup outcome; the result's response code tells
     * whether the client can be used.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
