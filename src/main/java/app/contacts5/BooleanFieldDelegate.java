/*
 * Reads a cursor column through its owning CursorModel and exposes it as a Kotlin read-only
 * Boolean property. The integer 1 reads as true, any other integer as false, and anything that
 * does not parse as an integer gives the default fixed at construction.
 */
package app.contacts5;

import app.contacts4.BaseField;
import app.contacts4.GenericDataField;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class BooleanFieldDelegate implements ReadOnlyProperty {
    public final boolean defaultValue;
    public final BaseField field;
    public final CursorModel owner;

    public BooleanFieldDelegate(CursorModel cursorModel, GenericDataField genericDataField, boolean defaultValue) {
        this.owner = cursorModel;
        this.field = genericDataField;
        this.defaultValue = defaultValue;
    }

    @Override // properties.ReadOnlyProperty
    public final Object getValue(Object obj, KProperty property) {
        // thisRef is only cast and null-checked; the value always comes from the owner captured in
        // the constructor.
        CursorModel thisRef = (CursorModel) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Boolean bool = null;
        String stringValue = ((CursorModel) this.owner).getStringValue((BaseField) this.field, null);
        // For example "1" gives true and "0" or "2" give false, while "yes", an excluded field or
        // a missing column give defaultValue.
        Number intOrNull = stringValue != null ? StringsKt.toIntOrNull(stringValue) : null;
        if (intOrNull != null) {
            bool = Boolean.valueOf(intOrNull.intValue() == 1);
        }
        return bool != null ? bool : Boolean.valueOf(this.defaultValue);
    }
}
