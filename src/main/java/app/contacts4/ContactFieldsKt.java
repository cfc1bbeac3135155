package app.contacts4;

import java.util.Set;

import app.collections.CollectionHelpersKt;
import app.lang.Intrinsics;

public abstract class ContactFieldsKt {
    /**
     * Returns the given fields that this set also holds; both arguments must be non-null and are
     * checked on entry.
     */
    public static final Set retainFields(AbstractFieldSet abstractFieldSet, Set set) {
        Intrinsics.checkNotNull("<this>", abstractFieldSet);
        Intrinsics.checkNotNull("fields", set);
        return CollectionHelpersKt.intersect(abstractFieldSet.getAll(), set);
    }

    static {
        // Makes sure the data field set is initialized first.
        DataFieldSet dataFieldSet = DataFieldSet.INSTANCE;
    }
}
