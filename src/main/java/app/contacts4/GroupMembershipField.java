/*
 * Describes the group-membership column, always data1 and always typed with the shared
 * GroupMembershipType object. No two instances can differ in column or type, so any two are equal
 * under equals, share one hash code and print as GroupMembershipField(columnName=data1).
 */
package app.contacts4;

import app.checks.Assertions;
import app.fieldtypes.FieldType;
import app.fieldtypes.GroupMembershipType;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMembershipField extends TypedField {
    public final String columnName;
    public final GroupMembershipType type;

    public @Override String getColumnName() {
        return columnName;
    }

    public @Override FieldType getType() {
        return type;
    }

    public GroupMembershipField() {
        // The column is fixed here, while AddressField, ImField and PhotoField take theirs from
        // the caller.
        this.columnName = "data1";
        this.type = GroupMembershipType.INSTANCE;
    }

    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            res = true;
        } else if (!(other instanceof GroupMembershipField)) {
            res = false;
        } else {
            GroupMembershipField that = (GroupMembershipField)other;
            if (!Intrinsics.areEqual(this.columnName, that.columnName)) {
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    public int hashCode() {
        return this.columnName.hashCode();
    }

    public String toString() {
        return Assertions.concat(new StringBuilder("GroupMembershipField(columnName="), this.columnName, ")");
    }
}
