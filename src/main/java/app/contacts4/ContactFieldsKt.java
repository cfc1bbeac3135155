/*
 * Holds a helper that narrows a requested set of fields to the ones a field set actually contains.
 */
package app.contacts4;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactFieldsKt {
    /**
     * Returns the fields found both in getAll() and in the given set, in the iteration order of
     * getAll's set. A null argument fails the not-null checks.
     */
    public static final Set retainFields(AbstractFieldSet abstractFieldSet, Set set) {
        Intrinsics.checkNotNullParameter(abstractFieldSet, "<this>");
        Intrinsics.checkNotNullParameter(set, "fields");
        return CollectionsKt.intersect(abstractFieldSet.getAll(), set);
    }

    static {
        // Makes sure the data field set is initialized first.
        DataFieldSet dataFieldSet = DataFieldSet.INSTANCE;
    }
}
