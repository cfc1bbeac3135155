/*
 * Holds immutable options: a flag and a label copied from a builder's b and c fields, with equals
 * and hashCode computed from those values.
 */
package app.auth;

import com.google.android.gms.internal.measurement.i3_2;

import common.AndroidUtils;

import java.util.Arrays;

import client.ApiOptions;

public final class AuthOptions implements ApiOptions {
    public static final AuthOptions DEFAULT = new AuthOptions(new i3_2(25, null));
    public final boolean flag;
    public final String label;

    public AuthOptions(i3_2 builder) {
        super();
        // b must hold a Boolean: a null fails on unboxing and any other type fails the cast.
        flag = ((Boolean) builder.b).booleanValue();
        label = (String) builder.c;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuthOptions)) return false;
        AuthOptions options = (AuthOptions) other;
        return AndroidUtils.equal(null, null) && flag == options.flag && AndroidUtils.equal(label, options.label);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values that equals compares, so equal options produce equal hashes.
        Object[] objArr = new Object[3];
        objArr[0] = null;
        objArr[1] = (Boolean) flag;
        objArr[2] = label;
        return Arrays.hashCode(objArr);
    }
}
