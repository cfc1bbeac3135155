/*
 * Builds one SQL ORDER BY term from a field's column name, an optional case-insensitive collation
 * and a direction that the constructor always sets to ASC.
 */
package app.contacts4;

import kotlin.jvm.internal.Intrinsics;

public final class OrderByClause {
    public final BaseField field;
    public final boolean collateNoCase;
    public final String direction;

    public OrderByClause(BaseField field, boolean collateNoCase) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.field = field;
        this.collateNoCase = collateNoCase;
        this.direction = "ASC";
    }

    /**
     * For example, a field with column display_name gives "display_name COLLATE NOCASE ASC" when
     * collateNoCase is true and "display_name ASC" otherwise. The name is read from the field on
     * each call.
     */
    public final String toSql() {
        String direction = this.direction;
        String columnName = this.field.getColumnName();
        StringBuilder builder;
        String separator;
        if (collateNoCase) {
            builder = new StringBuilder();
            builder.append(columnName);
            separator = " COLLATE NOCASE ";
        } else {
            builder = new StringBuilder();
            builder.append(columnName);
            separator = " ";
        }

        builder.append(separator);
        builder.append(direction);
        return builder.toString();
    }

    public String toString() {
        return this.toSql();
    }
}
