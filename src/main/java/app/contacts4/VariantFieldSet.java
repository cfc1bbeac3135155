/*
 * Field set whose three fields and field-set sources are chosen at construction by an integer
 * kind. Kind 1 uses event fields on data1–data3, kind 2 uses IM fields on data1, data5 and data6,
 * and kind 3 uses number fields on data1–data3. Every other kind uses text fields on data1–data3.
 * getFields returns the value of fieldSetLazy, which a kind-specific initializer computes on first
 * use. getFieldsSnapshot reads the second slot, fieldSet, which holds either a ready set or
 * another lazy.
 */
package app.contacts4;

import app.datastore.mapper.TaskLambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.EmptySet;
import java.io.Serializable;
import java.util.Set;
import kotlin.LazyKt;

public final class VariantFieldSet extends AbstractFieldSet {
    public final Lazy fieldSetLazy;
    public final Serializable fieldSet;
    public final ContactField field1;
    public final ContactField field2;
    public final ContactField field3;
    public final int kind;

    public VariantFieldSet(int i) {
        this.kind = i;
        EmptySet emptySet = EmptySet.INSTANCE;
        switch (i) {
            case 1:
                this.field1 = new EventField("data1");
                this.field2 = new EventField("data2");
                this.field3 = new EventField("data3");
                // Mode NONE takes no lock: the first getValue runs the initializer and caches the
                // result, but two threads making the first call at the same time could each run
                // it.
                this.fieldSetLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskLambda(11, this));
                // Kinds 1 and 3 keep EmptySet here, so getFieldsSnapshot returns an empty set for
                // them.
                this.fieldSet = emptySet;
                return;
            case 2:
                this.field1 = new ImField("data1");
                this.field2 = new ImField("data5");
                this.field3 = new ImField("data6");
                this.fieldSetLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyKeySet(this, 0));
                LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
                // The NONE-mode Lazy is Serializable, and so is EmptySet, which lets one
                // Serializable field hold either form.
                this.fieldSet = (Serializable) LazyKt.lazy(lazyMode, new LazyKeySet(this, 1));
                return;
            case 3:
                this.field1 = new NumberContactField("data1");
                this.field2 = new NumberContactField("data2");
                this.field3 = new NumberContactField("data3");
                this.fieldSetLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskLambda(16, this));
                this.fieldSet = emptySet;
                return;
            // Kind 0 and any value not listed above, such as 7 or -1, land here and get text
            // fields.
            default:
                this.field1 = new TextContactField("data1");
                this.field2 = new TextContactField("data2");
                this.field3 = new TextContactField("data3");
                this.fieldSetLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyTargetSet(this, 0));
                LazyThreadSafetyMode lazyMode2 = LazyThreadSafetyMode.NONE;
                this.fieldSet = (Serializable) LazyKt.lazy(lazyMode2, new LazyTargetSet(this, 1));
                return;
        }
    }

    // Kinds 0 and 2 hold a lazy value here, kinds 1 and 3 hold the set itself.
    public final Set getFieldsSnapshot() {
        Serializable serializable = this.fieldSet;
        switch (this.kind) {
            case 0:
                return (Set) ((Lazy) serializable).getValue();
            case 1:
                return (Set) serializable;
            case 2:
                return (Set) ((Lazy) serializable).getValue();
            default:
                return (Set) serializable;
        }
    }

    @Override
    public final Set getFields() {
        // All four branches read the same lazy, so here the kind matters only through the
        // initializer that the constructor chose.
        Lazy lazyValue = this.fieldSetLazy;
        switch (this.kind) {
            case 0:
                return (Set) lazyValue.getValue();
            case 1:
                return (Set) lazyValue.getValue();
            case 2:
                return (Set) lazyValue.getValue();
            default:
                return (Set) lazyValue.getValue();
        }
    }
}
