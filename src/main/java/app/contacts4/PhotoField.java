/*
 * Describes one column typed with the shared PhotoType object, and ExtraFieldSet builds two of
 * them, for data14 and data15. Only the column name takes part in equals, hashCode and toString,
 * because type never varies between instances.
 */
package app.contacts4;

import app.checks.Assertions;
import app.fieldtypes.FieldType;
import app.fieldtypes.PhotoType;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoField extends TypedField {
    public final String columnName;
    public final PhotoType type;

    public @Override String getColumnName() {
        return columnName;
    }

    public @Override FieldType getType() {
        return type;
    }

    public PhotoField(String columnName) {
        this.columnName = columnName;
        this.type = PhotoType.INSTANCE;
    }

    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else if (!(other instanceof PhotoField)) {
            res = false;
        } else {
            PhotoField that = (PhotoField)other;
            if (!Intrinsics.areEqual(this.columnName, that.columnName)) {
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    public int hashCode() {
        // Throws NullPointerException for a null column name, while equals tolerates null through
        // Intrinsics.areEqual.
        return this.columnName.hashCode();
    }

    public String toString() {
        return Assertions.concat(new StringBuilder("PhotoField(columnName="), this.columnName, ")");
    }
}
