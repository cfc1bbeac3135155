/*
 * Immutable pair of an int kind tag and an arbitrary object value.
 */
package app.tuple;

public final class TaggedValue {
    public final Object value;
    public final int kind;

    public TaggedValue(int kind, Object value) {
        super();
        this.value = value;
        this.kind = kind;
    }
}
