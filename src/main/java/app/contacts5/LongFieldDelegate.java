/*
 * Exposes a cursor column as a Long property through CursorModel.getLongValue. It substitutes -1
 * whenever the value is absent, excluded or not a whole number within Long range.
 */
package app.contacts5;

import app.contacts4.BaseField;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public final class LongFieldDelegate implements ReadOnlyProperty {
    /**
     * This is -1 on every instance, so a result of -1 cannot be told apart from a column that
     * really holds -1.
     */
    public final long defaultValue = -1;
    public final BaseField field;
    public final CursorModel owner;

    public LongFieldDelegate(CursorModel cursorModel, BaseField baseField) {
        this.owner = cursorModel;
        this.field = baseField;
    }

    @Override // properties.ReadOnlyProperty
    public final Object getValue(Object obj, KProperty property) {
        CursorModel thisRef = (CursorModel) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Long longValue = CursorModel.getLongValue(this.owner, this.field);
        return Long.valueOf(longValue != null ? longValue.longValue() : this.defaultValue);
    }
}
