package util.result;

/**
 * Result carrying a loaded value; the collectors read that value only for this type.
 */
public final class SuccessResult extends Result {
    public SuccessResult(Object value) {
        super(value);
    }
}
