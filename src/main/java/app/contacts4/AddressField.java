/*
 * Describes one column typed with the shared AddressType object, and ContactFieldSet builds ten of
 * these for data1 to data10. Equality, hashing and toString all depend on the column name alone.
 */
package app.contacts4;

import app.checks.Assertions;
import app.fieldtypes.AddressType;
import app.fieldtypes.FieldType;
import kotlin.jvm.internal.Intrinsics;

public final class AddressField extends TypedField {
    public final String columnName;
    public final AddressType type;

    public @Override String getColumnName() {
        return columnName;
    }

    public @Override FieldType getType() {
        return type;
    }

    public AddressField(String columnName) {
        this.columnName = columnName;
        this.type = AddressType.INSTANCE;
    }

    /**
     * The type is not compared because every instance holds the same AddressType.INSTANCE, so
     * equal names mean equal fields.
     */
    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else if (!(other instanceof AddressField)) {
            res = false;
        } else {
            AddressField that = (AddressField)other;
            if (!Intrinsics.areEqual(this.columnName, that.columnName)) {
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    public int hashCode() {
        // Needs a non-null column name; a null one throws NullPointerException.
        return this.columnName.hashCode();
    }

    public String toString() {
        return Assertions.concat(new StringBuilder("AddressField(columnName="), this.columnName, ")");
    }
}
