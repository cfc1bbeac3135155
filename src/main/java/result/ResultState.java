/*
 * Common base for result states, giving uniform payload access.
 */
package result;

public abstract class ResultState {
    /**
     * LoadedState returns its payload; FailedState, IdleState and LoadingState return null.
     */
    public abstract Object getData();
}
