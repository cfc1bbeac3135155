/*
 * Groups the data14 and data15 columns as PhotoField entries. getAll returns a set that
 * TaskLambda(14, this) builds lazily on the first call, without locking, and reuses afterwards.
 * extraFieldList is always the empty list.
 */
package app.contacts4;

import java.util.Set;

import kotlin.collections.EmptyList;
import app.datastore.mapper.TaskLambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExtraFieldSet extends AbstractFieldSet {
    public final PhotoField data14Field;
    public final PhotoField data15Field;

    public final Lazy fields;

    @Override public Set getAll() {
        return (Set)this.fields.getValue();
    }

    public ExtraFieldSet() {
        this.data14Field = new PhotoField("data14");
        this.data15Field = new PhotoField("data15");

        // Handing this to the initializer is deferred: it runs on the first getAll, after the
        // constructor has finished.
        Lazy lazyFields = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new TaskLambda(14, this)
        );
        this.fields = lazyFields;

        this.extraFieldList = EmptyList.INSTANCE;
    }
    public final EmptyList extraFieldList;
}
