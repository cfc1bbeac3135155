/*
 * Value holder for payment settings: an optional security-check key wrapper plus a subscription
 * flag. Equality and hashing cover both fields.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfiguration {
    public final RsaEnable localSecurityCheck;
    /**
     * The only constructor sets this to true, so two instances differ only by localSecurityCheck.
     */
    public final boolean shouldSupportSubscription;

    public PaymentConfiguration(RsaEnable localSecurityCheck) {
        this.localSecurityCheck = localSecurityCheck;
        this.shouldSupportSubscription = true;
    }

    @Override
    public String toString() {
        return "PaymentConfiguration(localSecurityCheck=" + this.localSecurityCheck + ", shouldSupportSubscription=" + this.shouldSupportSubscription + ")";
    }

    @Override
    public int hashCode() {
        RsaEnable localSecurityCheck = this.localSecurityCheck;
        // A null key counts as 0. Example: a null key with the flag true gives 0 * 31 + 1 = 1.
        return (localSecurityCheck != null ? localSecurityCheck.hashCode() : 0) * 31 + (this.shouldSupportSubscription ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentConfiguration) {
                PaymentConfiguration paymentConfiguration2 = (PaymentConfiguration) other;
                // Intrinsics.areEqual treats two nulls as equal, so configurations without a key
                // compare equal.
                if (!Intrinsics.areEqual(this.localSecurityCheck, paymentConfiguration2.localSecurityCheck)
                        || this.shouldSupportSubscription != paymentConfiguration2.shouldSupportSubscription) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
