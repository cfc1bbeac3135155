/*
 * Names a column by its string name plus a required flag that the caller chooses. equals compares
 * both values, and hashCode adds the flag to 31 times the name's hash. So the same name with
 * different flags gives unequal instances whose hashes differ by 1.
 */
package app.contacts4;

import kotlin.jvm.internal.Intrinsics;

public final class RawContactsField extends BaseField {
    public final String columnName;
    public final boolean required;

    public String getColumnName() {
        return this.columnName;
    }

    public boolean isRequired() {
        return this.required;
    }

    public RawContactsField(String columnName, boolean required) {
        this.columnName = columnName;
        this.required = required;
    }

    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else if (!(other instanceof RawContactsField)) {
            res = false;
        } else {
            RawContactsField that = (RawContactsField)other;
            if (!Intrinsics.areEqual(this.columnName, that.columnName)) {
                res = false;
            } else if (this.required != that.required) {
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    /**
     * For example, a name hashing to 7 gives 218 when required and 217 when not; the branch only
     * resets requiredBit to 0 for false. A null name throws NullPointerException.
     */
    public int hashCode() {
        int columnHash = this.columnName.hashCode();
        byte one = 1;
        int result = columnHash * 31;
        boolean required = this.required;
        int requiredBit = one;
        if (!required) {
            requiredBit = required ? 1 : 0;
        }

        return result + requiredBit;
    }

    public String toString() {
        return "RawContactsField(columnName=" + this.columnName + ", required=" + this.required + ")";
    }
}
