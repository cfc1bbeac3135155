package util.result;

/**
 * Base of all request states. The value may be null, and each subclass decides what it means.
 */
public abstract class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public final Object getData() {
        return this.value;
    }
}
