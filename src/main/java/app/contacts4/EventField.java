/*
 * Immutable field tied to one column name, whose type is always the shared
 * w7.EventFieldType.INSTANCE. Equality and hashing use only columnName, so two EventFields that
 * name the same column are interchangeable as set or map keys.
 */
package app.contacts4;

import a4.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EventField extends ContactField {
    public final String columnName;
    public final w7.EventFieldType type;

    public EventField(String str) {
        this.columnName = str;
        this.type = w7.EventFieldType.INSTANCE;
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
        if (!(obj instanceof EventField)) {
            return false;
        }
        EventField eventField = (EventField) obj;
        // EventField is final, so this instanceof check keeps an EventField and a PhoneField from
        // comparing equal, even when they name the same column.
        return Intrinsics.areEqual(this.columnName, eventField.columnName);
    }

    @Override
    public final int hashCode() {
        return this.columnName.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("EventField(columnName="), this.columnName, ")");
    }
}
