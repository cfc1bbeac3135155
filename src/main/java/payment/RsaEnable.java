/*
 * Value wrapper around an RSA public key string. Equality, hashing and text form all depend only
 * on that string, and a null key is allowed.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class RsaEnable {
    public final String rsaPublicKey;

    public RsaEnable(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    @Override
    public int hashCode() {
        String rsaPublicKey = this.rsaPublicKey;
        // A null key hashes to 0, which matches equals, where two null keys are equal.
        return rsaPublicKey != null ? rsaPublicKey.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RsaEnable) {
                RsaEnable rsaEnable2 = (RsaEnable) other;
                // Compares key strings by content, not by reference.
                if (!Intrinsics.areEqual(this.rsaPublicKey, rsaEnable2.rsaPublicKey)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Enable(rsaPublicKey=" + this.rsaPublicKey + ")";
    }
}
