/*
 * Keeps the PurchaseRepository passed as the remote store, so callers can reach it through
 * remoteStore.
 */
package app.purchase3;

import wd.BillingClient2;

public final class PurchaseRepository2 {
    public final PurchaseRepository remoteStore;

    public PurchaseRepository2(BillingClient2 localStore, PurchaseRepository remoteStore) {
        this.remoteStore = remoteStore;
    }
}
