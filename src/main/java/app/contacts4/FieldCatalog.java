/*
 * Catalog of seven text fields bound to columns data1 and data4 through data9, plus two lazily
 * built field sets. getFields returns the set held by fieldSetPrimary. LazyFieldSet computes that
 * set from this catalog on the first call, and later calls reuse it.
 */
package app.contacts4;

import kotlin.Lazy;
import java.util.Set;
import kotlin.LazyKt;

public final class FieldCatalog extends AbstractFieldSet {
    public final TextField field1;
    public final TextField field4;
    public final TextField field5;
    public final TextField field6;
    public final TextField field7;
    public final TextField field8;
    public final TextField field9;
    public final Lazy fieldSetPrimary;
    public final Lazy fieldSetSecondary;

    public FieldCatalog() {
        this.field1 = new TextField("data1");
        this.field4 = new TextField("data4");
        this.field5 = new TextField("data5");
        this.field6 = new TextField("data6");
        this.field9 = new TextField("data9");
        this.field7 = new TextField("data7");
        this.field8 = new TextField("data8");
        // LazyKt.lazy without a mode locks the first computation, so concurrent first calls to
        // getFields build the set only once.
        this.fieldSetPrimary = LazyKt.lazy(new LazyFieldSet(this, 0));
        this.fieldSetSecondary = LazyKt.lazy(new LazyFieldSet(this, 1));
    }

    @Override
    public final Set getFields() {
        return (Set) this.fieldSetPrimary.getValue();
    }
}
