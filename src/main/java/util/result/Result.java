package util.result;

/**
 * Base of all request states. The value may be null, and each subclass decides what it means.
 */
public abstract class Result {
    public final Object value;
    /** The same value under the name the Java collectors read. */
    public final Object data;

    public Result(Object value) {
        this.value = value;
        this.data = value;
    }

    public final Object getData() {
        return this.value;
    }
}
