package helpers;

/**
 * Static checks that the shrinker left in place of calls and casts it removed.
 */
public final class Assertions {

    private Assertions() {
    }

    /**
     * Stands for a cast to a class that is not kept in the build (a Room callback), so any object
     * that reaches it fails the cast.
     */
    public static void checkCast(Object obj) {
        throw new ClassCastException(String.valueOf(obj));
    }
}
