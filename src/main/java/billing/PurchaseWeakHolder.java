/*
 * Value holder pairing a BillingLaunchers with a callback. Two holders are equal when both fields
 * are equal, and hashCode and toString follow the same two fields.
 */
package billing;

import app.payment.BillingLaunchers;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseWeakHolder {
    public final BillingLaunchers paymentLauncher;
    public final kotlin.jvm.functions.Function1 callback;

    public PurchaseWeakHolder(BillingLaunchers paymentLauncher, kotlin.jvm.functions.Function1 callback) {
        // Only callback must be non-null; paymentLauncher may be null, which equals and hashCode
        // both handle.
        Intrinsics.checkNotNullParameter(callback, "callback");
        super();
        this.paymentLauncher = paymentLauncher;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof PurchaseWeakHolder)) {
                return false;
            }

            PurchaseWeakHolder other = (PurchaseWeakHolder) object;
            if (!Intrinsics.areEqual(this.paymentLauncher, other.paymentLauncher)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.callback, other.callback)) {
                return false;
            }

        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash_launcher =this.paymentLauncher != null ? this.paymentLauncher.hashCode() : 0;
        int hash_callback = this.callback != null ? this.callback.hashCode() : 0;


        // Example: a launcher hash of 2 and a callback hash of 5 give 2 * 31 + 5 = 67; a null
        // launcher contributes 0.
        return hash_launcher * 31 + hash_callback;
    }

    @Override
    public String toString() {
        String msg = "PurchaseWeakHolder(paymentLauncher=" + this.paymentLauncher + ", callback=" + this.callback + ")";

        return msg;
    }
}
