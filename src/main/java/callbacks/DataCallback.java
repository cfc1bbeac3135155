/*
 * Callback contract with a start notification and a result carrying billing launchers, a purchase
 * request, a billing item and a Function1.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

import app.payment.BillingItem;
import app.payment.BillingLaunchers;
import app.purchase2.PurchaseRequest;

public interface DataCallback {
    void onStart();

    void onResult(BillingLaunchers billingLaunchers, PurchaseRequest code, BillingItem productDetail, Function1 data);
}
