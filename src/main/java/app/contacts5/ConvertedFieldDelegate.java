/*
 * Exposes a cursor column as a typed FieldValue property. The column is read as text through the
 * owner, parsed as an Int, and that Int or null is handed to a converter function; a null
 * converter result falls back to the default given at construction.
 */
package app.contacts5;

import app.contacts4.BaseField;
import app.contacts4.ConvertibleField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import types.FieldValue;

public final class ConvertedFieldDelegate implements ReadOnlyProperty {
    public final FieldValue defaultValue;
    public final BaseField field;
    public final Function1 converter;
    public final CursorModel owner;

    /**
     * The ProductDataSource is stored as the Function1 converter, so it has to accept a nullable
     * Integer and return a FieldValue or null.
     */
    public ConvertedFieldDelegate(CursorModel cursorModel, ConvertibleField convertibleField, FieldValue fieldValue, ProductDataSource productDataSource) {
        this.owner = cursorModel;
        this.field = convertibleField;
        this.defaultValue = fieldValue;
        this.converter = productDataSource;
    }

    @Override // properties.ReadOnlyProperty
    public final Object getValue(Object obj, KProperty property) {
        CursorModel thisRef = (CursorModel) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        CursorModel cursorModel = (CursorModel) this.owner;
        // getClass() here only forces a NullPointerException if owner is null.
        cursorModel.getClass();
        BaseField field = this.field;
        Intrinsics.checkNotNullParameter(field, "field");
        Function1 converter = this.converter;
        Intrinsics.checkNotNullParameter(converter, "typeFromValue");
        String stringValue = cursorModel.getStringValue(field, null);
        Integer intOrNull = null;
        if (stringValue != null) {
            intOrNull = StringsKt.toIntOrNull(stringValue);
        }
        // The converter also receives null when the column is absent, excluded or not an integer:
        // "7" passes 7, but "7a" passes null.
        FieldValue fieldValue = (FieldValue) converter.invoke(intOrNull);
        return fieldValue == null ? this.defaultValue : fieldValue;
    }
}
