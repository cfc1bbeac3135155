/*
 * Navigation directions to the verification screen that carry the phone number to verify. The
 * number is put in the arguments bundle, and VerificationFragmentArgs.fromBundle reads it back.
 * Equality, hashing and the printed form all depend only on numberPhone.
 */
package app.register;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import helpers.Assertions;

import ir.lanrodor.businessrobotandroid.R;

public final class ActionToVerificationFragment implements NavDirections {
    public final String numberPhone;
    public final int actionId;

    public ActionToVerificationFragment(String numberPhone) {
        this.numberPhone = numberPhone;
        actionId = R.id.action_verificationFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToVerificationFragment)) {
            return false;
        }
        ActionToVerificationFragment other = (ActionToVerificationFragment) o;
        // areEqual compares the strings by content and accepts nulls on either side.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(numberPhone, other.numberPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key has to match the "numberPhone" key that VerificationFragmentArgs.fromBundle
        // checks and reads, or fromBundle throws.
        bundle.putString("numberPhone", numberPhone);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return numberPhone.hashCode();
    }

    @Override
    public final String toString() {
        return Assertions.appendAll(new StringBuilder("ActionVerificationFragment(numberPhone="), numberPhone, ")");
    }
}
