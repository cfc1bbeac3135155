/*
 * Stateless idle case of ResultState with no data.
 */
package result;

public final class IdleState extends ResultState {
    /**
     * Single shared instance; without an equals override, comparisons are by identity.
     */
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public Object getData() {
        return null;
    }
}
