/*
 * Names a column by its string name plus a required flag that the single constructor always sets
 * to true. equals compares both values and hashCode combines both, so two instances built from the
 * same name are equal and hash alike; toString prints both.
 */
package app.contacts4;

import kotlin.jvm.internal.Intrinsics;

public final class GenericDataField extends AbstractDataField {
    public final String columnName;
    public final boolean required;

    public String getColumnName() {
        return this.columnName;
    }

    public boolean isRequired() {
        return this.required;
    }

    public GenericDataField(String columnName) {
        this.columnName = columnName;
        this.required = true;
    }

    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else if (!(other instanceof GenericDataField)) {
            res = false;
        } else {
            GenericDataField that = (GenericDataField)other;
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
     * Computes 31 * columnName.hashCode() + (required ? 1 : 0), and the branch below only drops
     * requiredBit to 0 when required is false. For example, a name hashing to 10 gives 311. A null
     * name throws NullPointerException here.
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
        return "GenericDataField(columnName=" + this.columnName + ", required=" + this.required + ")";
    }
}
