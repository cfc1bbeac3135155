package billing;

import app.payment.BillingLaunchers;

import f4.e_2;

/**
 * Value holder whose equality and hash depend on both paymentLauncher and callback.
 */
public final class PurchaseWeakHolder {
    public final BillingLaunchers paymentLauncher;
    public final rf.b_2 callback;

    public PurchaseWeakHolder(BillingLaunchers paymentLauncher, rf.b_2 callback) {
        e_2.k("callback", callback);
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
            if (!e_2.b(this.paymentLauncher, other.paymentLauncher)) {
                return false;
            }

            if (!e_2.b(this.callback, other.callback)) {
                return false;
            }

        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null paymentLauncher hashes as 0. Example: launcher hash 2 and callback hash 5 give 2
        // * 31 + 5 = 67.
        int hash_launcher =this.paymentLauncher != null ? this.paymentLauncher.hashCode() : 0;
        int hash_callback = this.callback != null ? this.callback.hashCode() : 0;


        return hash_launcher * 31 + hash_callback;
    }

    @Override
    public String toString() {
        String msg = "PurchaseWeakHolder(paymentLauncher=" + this.paymentLauncher + ", callback=" + this.callback + ")";

        return msg;
    }
}
