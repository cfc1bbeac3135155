/*
 * Result marking a load in progress; the collectors show loading only for it.
 */
package util.result;

public final class LoadingResult extends Result {
    public LoadingResult(Object value) {
        super(value);
    }
}
