/*
 * Abstract cursor-backed model whose subclasses supply a count, a Uri and two Boolean flags; the
 * flags are boxed, so they may be null.
 */
package app.contacts5;

import android.database.Cursor;
import android.net.Uri;

import java.util.Set;

public abstract class CursorRecord extends CursorModel {
    public CursorRecord(Cursor cursor, Set set) {
        super(cursor, set);
    }

    public abstract long getCount();

    public abstract Boolean isPrimary();

    public abstract Boolean isSecondary();

    public abstract Uri getUri();
}
