package app.contacts4;

import f4.Checks;

public final class FieldWrapper implements FieldSource {
    public final BaseField field;

    public FieldWrapper(BaseField baseField) {
        Checks.checkNotNull("field", baseField);
        this.field = baseField;
    }

    /**
     * Prints only the column name, so wrappers of equal columns print alike.
     */
    @Override
    public final String toString() {
        return this.field.getColumnName();
    }
}
