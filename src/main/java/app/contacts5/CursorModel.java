/*
 * Wraps one Android Cursor together with the set of fields a query asked for, and is where column
 * text is read. getStringValue decides whether a field may be read at all, finds its column and
 * swallows read errors. The static factories build property delegates bound to a given model, and
 * each delegate parses that text into its own type. Nothing here moves the cursor, so callers must
 * keep it on the row they mean to read.
 */
package app.contacts5;

import android.database.Cursor;
import android.net.Uri;

import app.contacts4.BaseField;
import app.contacts4.ConvertibleField;
import app.contacts4.GenericDataField;

import java.util.Date;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class CursorModel {
    public final Cursor cursor;
    /**
     * A field outside this set is treated as absent unless it reports isRequired().
     */
    public final Set includeFields;

    public CursorModel(Cursor cursor, Set set) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(set, "includeFields");
        this.cursor = cursor;
        this.includeFields = set;
    }

    public static final Long getLongValue(CursorModel cursorModel, BaseField baseField) {
        // getClass() only forces a NullPointerException on a null model. The text is parsed with
        // toLongOrNull, so "12" gives 12L and "1e3" gives null.
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(baseField, "field");
        String stringValue = cursorModel.getStringValue(baseField, null);
        if (stringValue != null) {
            return StringsKt.toLongOrNull(stringValue);
        }
        return null;
    }

    /**
     * The default is always false here, unlike booleanField below, whose default is null.
     */
    public static final BooleanFieldDelegate booleanFieldWithDefault(CursorModel cursorModel, GenericDataField genericDataField) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(genericDataField, "field");
        return new BooleanFieldDelegate(cursorModel, genericDataField, false);
    }

    /**
     * The typed null selects the Boolean constructor overload; the Date, Long, String and Uri
     * factories below pick their overloads the same way.
     */
    public static final CursorFieldDelegate booleanField(CursorModel cursorModel, BaseField baseField) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(baseField, "field");
        return new CursorFieldDelegate(cursorModel, baseField, (Boolean) null);
    }

    public static final CursorFieldDelegate dateField(CursorModel cursorModel, BaseField baseField) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(baseField, "field");
        return new CursorFieldDelegate(cursorModel, baseField, (Date) null);
    }

    public static final CursorFieldDelegate longField(CursorModel cursorModel, BaseField baseField) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(baseField, "field");
        return new CursorFieldDelegate(cursorModel, baseField, (Long) null);
    }

    public static final CursorFieldDelegate stringField(CursorModel cursorModel, BaseField baseField) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(baseField, "field");
        return new CursorFieldDelegate(cursorModel, baseField, (String) null);
    }

    /**
     * The default passed is null, so a converter that returns null leaves the property null.
     */
    public static final ConvertedFieldDelegate convertedField(CursorModel cursorModel, ConvertibleField convertibleField, ProductDataSource productDataSource) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(convertibleField, "field");
        return new ConvertedFieldDelegate(cursorModel, convertibleField, null, productDataSource);
    }

    public static final CursorFieldDelegate uriField(CursorModel cursorModel, BaseField baseField) {
        cursorModel.getClass();
        Intrinsics.checkNotNullParameter(baseField, "field");
        return new CursorFieldDelegate(cursorModel, baseField, (Uri) null);
    }

    public final String getStringValue(BaseField baseField, String str) {
        Intrinsics.checkNotNullParameter(baseField, "field");
        // An excluded, non-required field returns null without touching the cursor; in that case
        // even a non-null fallback str is ignored.
        if (this.includeFields.contains(baseField) || baseField.isRequired()) {
            int columnIndex = this.cursor.getColumnIndex(baseField.getColumnName());
            // getColumnIndex gives -1 for a column missing from the cursor's projection. That case
            // and any exception from getString both return the fallback str.
            if (columnIndex != -1) {
                try {
                    return this.cursor.getString(columnIndex);
                } catch (Exception unused) {
                }
            }
            return str;
        }
        return null;
    }

    /**
     * Unlike the static factories this is an instance method, and the delegate it builds falls
     * back to -1.
     */
    public final LongFieldDelegate longFieldWithDefault(BaseField baseField) {
        Intrinsics.checkNotNullParameter(baseField, "field");
        return new LongFieldDelegate(this, baseField);
    }
}
