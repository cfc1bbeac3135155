/*
 * Abstract field: subclasses supply a column name, and isRequired defaults to false.
 */
package app.contacts4;

public abstract class BaseField {
    public abstract String getColumnName();

    public boolean isRequired() {
        return false;
    }
}
