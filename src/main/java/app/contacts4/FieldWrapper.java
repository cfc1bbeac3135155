/*
 * Adapts a non-null BaseField to FieldSource, with toString giving the wrapped field's column
 * name; a null field throws during construction.
 */
package app.contacts4;

import kotlin.jvm.internal.Intrinsics;

public final class FieldWrapper implements FieldSource {
    public final BaseField field;

    public FieldWrapper(BaseField baseField) {
        Intrinsics.checkNotNullParameter(baseField, "field");
        this.field = baseField;
    }

    @Override
    public final String toString() {
        return this.field.getColumnName();
    }
}
