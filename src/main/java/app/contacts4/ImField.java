/*
 * Describes one column typed with the shared ImType object, keyed by the name the caller passes
 * in. equals looks only at columnName, because type is the same object in every instance, and
 * hashCode matches by using the name's hash; toString prints ImField(columnName=...).
 */
package app.contacts4;

import app.checks.Assertions;
import app.fieldtypes.FieldType;
import app.fieldtypes.ImType;
import kotlin.jvm.internal.Intrinsics;

public final class ImField extends TypedField {
    public final String columnName;
    public final ImType type;

    public @Override String getColumnName() {
        return columnName;
    }

    public @Override FieldType getType() {
        return type;
    }

    public ImField(String columnName) {
        this.columnName = columnName;
        this.type = ImType.INSTANCE;
    }

    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else if (!(other instanceof ImField)) {
            res = false;
        } else {
            ImField that = (ImField)other;
            if (!Intrinsics.areEqual(this.columnName, that.columnName)) {
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    /**
     * A null column name throws NullPointerException here, although equals accepts null through
     * Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.columnName.hashCode();
    }

    public String toString() {
        return Assertions.concat(new StringBuilder("ImField(columnName="), this.columnName, ")");
    }
}
