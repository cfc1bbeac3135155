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

    /**
     * The start of a generated Args.fromBundle: the bundle (named paramName) must not be null; it
     * reads its values with the class loader of argsClass. True when it holds key.
     */
    public static boolean hasArgument(String paramName, android.os.Bundle bundle, Class<?> argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The end of a generated toString: builder, then value, then suffix. */
    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
