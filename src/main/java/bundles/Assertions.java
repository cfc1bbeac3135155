package bundles;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks made by the generated navigation-argument classes before they read a bundle.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Checks the bundle (named paramName in the error), lets it load the argument classes with the
     * args class's loader and says whether it holds key.
     */
    public static boolean containsArgument(String paramName, Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
