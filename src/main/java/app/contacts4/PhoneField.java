/*
 * Immutable field tied to a single column and typed as the shared w7.PhoneFieldType.INSTANCE.
 * Because equals and hashCode depend on columnName alone, PhoneFields for the same column collapse
 * into one set entry.
 */
package app.contacts4;

import a4.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneField extends ContactField {
    public final String columnName;
    public final w7.PhoneFieldType type;

    public PhoneField(String str) {
        this.columnName = str;
        this.type = w7.PhoneFieldType.INSTANCE;
    }

    @Override
    public final String getColumnName() {
        return this.columnName;
    }

    @Override
    public final w7.FieldType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneField)) {
            return false;
        }
        PhoneField phoneField = (PhoneField) obj;
        return Intrinsics.areEqual(this.columnName, phoneField.columnName);
    }

    @Override
    public final int hashCode() {
        // columnName is dereferenced here, so only non-null column names work in hashed
        // collections; equals itself accepts null through Intrinsics.areEqual.
        return this.columnName.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("PhoneField(columnName="), this.columnName, ")");
    }
}
