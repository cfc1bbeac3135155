/*
 * Holds the verification screen's navigation argument, the phone number to verify. fromBundle
 * rebuilds it from the bundle that the verification directions produce. Equality and hashing use
 * only the number.
 */
package app.register;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import helpers.Assertions;

public final class VerificationFragmentArgs implements NavArgs {
    public final String numberPhone;

    public VerificationFragmentArgs(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public static final VerificationFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the "numberPhone" key is rejected, because the argument has no default
        // value.
        if (!Assertions.hasArgument("bundle", bundle, VerificationFragmentArgs.class, "numberPhone")) {
            throw new IllegalArgumentException("Required argument \"numberPhone\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("numberPhone");
        // The key may be present but hold null, and that is rejected as well, so numberPhone is
        // never null on instances built here.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"numberPhone\" is marked as non-null but was passed a null value.");
        }
        return new VerificationFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerificationFragmentArgs)) {
            return false;
        }
        VerificationFragmentArgs other = (VerificationFragmentArgs) o;
        // areEqual compares by content, so two args carrying the same number are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(numberPhone, other.numberPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return numberPhone.hashCode();
    }

    @Override
    public final String toString() {
        return Assertions.appendAll(new StringBuilder("VerificationFragmentArgs(numberPhone="), numberPhone, ")");
    }
}
