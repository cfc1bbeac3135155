/*
 * Purchases-updated listener that BillingConnector passes to the billing client builder.
 */
package billing2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
}
