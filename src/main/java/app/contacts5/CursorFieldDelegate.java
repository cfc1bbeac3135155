/*
 * One delegate class serves several column types. Each constructor stores a type code together
 * with the owning model, the field and a default of the matching Java type. getValue switches on
 * that code and turns the column's text, read through the owner's getStringValue, into a Boolean,
 * Date, Long, String or Uri. Text that is missing, excluded from the model's field set or
 * unparsable falls back to the stored default. The owner fixed at construction is used for every
 * read, and the thisRef passed to getValue is only null-checked.
 */
package app.contacts5;

import android.database.Cursor;
import android.net.Uri;

import app.contacts4.BaseField;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class CursorFieldDelegate implements ReadOnlyProperty {
    public final BaseField field;
    public final Object defaultValue;
    public final CursorModel owner;
    /**
     * Chooses the branch in getValue and is set only by the constructors: 1 for Boolean, 2 for
     * Date, 4 for Long, 5 for String and 6 for Uri, which the default branch handles.
     */
    public final int type;

    /**
     * The overloads differ only by the static type of the default, so a caller passing a null
     * literal has to cast it to pick one, as the CursorModel factories do.
     */
    public CursorFieldDelegate(CursorModel cursorModel, BaseField baseField, String str) {
        this.type = 5;
        this.owner = cursorModel;
        this.field = baseField;
        this.defaultValue = str;
    }

    public CursorFieldDelegate(CursorModel cursorModel, BaseField baseField, Date date) {
        this.type = 2;
        this.owner = cursorModel;
        this.field = baseField;
        this.defaultValue = date;
    }

    public CursorFieldDelegate(CursorModel cursorModel, BaseField baseField, Long longValue) {
        this.type = 4;
        this.owner = cursorModel;
        this.field = baseField;
        this.defaultValue = longValue;
    }

    public CursorFieldDelegate(CursorModel cursorModel, BaseField baseField, Uri uri) {
        this.type = 6;
        this.owner = cursorModel;
        this.field = baseField;
        this.defaultValue = uri;
    }

    public CursorFieldDelegate(CursorModel cursorModel, BaseField baseField, Boolean bool) {
        this.type = 1;
        this.owner = cursorModel;
        this.field = baseField;
        this.defaultValue = bool;
    }

    @Override // properties.ReadOnlyProperty
    public final Object getValue(Object obj, KProperty property) {
        switch (this.type) {
            case 0:
                CursorModel thisRef = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                byte[] bytes = (byte[]) this.defaultValue;
                // Blob columns are only read when explicitly included
                if (!this.owner.includeFields.contains(this.field)) {
                    return null;
                }
                Cursor cursor = this.owner.cursor;
                int columnIndex = cursor.getColumnIndex(this.field.getColumnName());
                if (columnIndex != -1) {
                    try {
                        bytes = cursor.getBlob(columnIndex);
                    } catch (Exception unused) {
                    }
                }
                return bytes;
            case 1:
                CursorModel thisRef2 = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef2, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Number intOrNull = null;
                Boolean bool = null;
                // Boolean branch: "1" gives TRUE, "0" or "5" give FALSE, and "true" or null text
                // give the stored default.
                String stringValue = ((CursorModel) this.owner).getStringValue(this.field, null);
                if (stringValue == null || (intOrNull = StringsKt.toIntOrNull(stringValue)) == null) {
                    intOrNull = null;
                }
                if (intOrNull != null) {
                    bool = Boolean.valueOf(((Number) intOrNull).intValue() == 1);
                }
                return bool != null ? bool : (Boolean) this.defaultValue;
            case 2:
                CursorModel thisRef3 = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef3, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Date branch: the text parsed as a long is taken as milliseconds since the epoch.
                // Only positive values build a Date, so "1000" gives one, while "0", "-5" or
                // unparsable text give the default.
                Long longValue = CursorModel.getLongValue(this.owner, this.field);
                return longValue != null && longValue.longValue() > 0 ? new Date(longValue.longValue()) : (Date) this.defaultValue;
            case 3:
                CursorModel thisRef4 = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef4, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Integer intOrNull2 = null;
                String stringValue2 = ((CursorModel) this.owner).getStringValue((BaseField) this.field, null);
                if (stringValue2 == null || (intOrNull2 = StringsKt.toIntOrNull(stringValue2)) == null) {
                    return (Integer) this.defaultValue;
                }
                return intOrNull2;
            case 4:
                CursorModel thisRef5 = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef5, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Long longOrNull = null;
                String stringValue3 = ((CursorModel) this.owner).getStringValue((BaseField) this.field, null);
                // Long branch: toLongOrNull means "42" gives 42, while "4.2" or a number beyond
                // Long range gives the default.
                if (stringValue3 == null || (longOrNull = StringsKt.toLongOrNull(stringValue3)) == null) {
                    return (Long) this.defaultValue;
                }
                return longOrNull;
            case 5:
                CursorModel thisRef6 = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef6, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // String branch: the default reaches the caller only when the field is included or
                // required but its column is missing or unreadable; an excluded, non-required
                // field yields null even with a default set.
                return ((CursorModel) this.owner).getStringValue(this.field, (String) this.defaultValue);
            default:
                CursorModel thisRef7 = (CursorModel) obj;
                Intrinsics.checkNotNullParameter(thisRef7, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Uri branch: any non-null text is handed to Uri.parse as is, and only null text
                // yields the default.
                String stringValue4 = ((CursorModel) this.owner).getStringValue(this.field, null);
                return stringValue4 != null ? Uri.parse(stringValue4) : (Uri) this.defaultValue;
        }
    }
}
