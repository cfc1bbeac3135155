/*
 * Stateless loading case of ResultState with no data.
 */
package result;

public final class LoadingState extends ResultState {
    /**
     * Single shared instance, compared by identity.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public Object getData() {
        return null;
    }
}
