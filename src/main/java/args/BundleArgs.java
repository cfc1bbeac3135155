package args;

import android.os.Bundle;

/**
 * Checks shared by the generated navigation argument classes.
 */
public final class BundleArgs {

    private BundleArgs() {
    }

    /**
     * Whether the bundle holds the key. The bundle reads its values with the argument class's
     * loader, so parcelable arguments of the app's own classes can be read after this.
     */
    public static boolean hasArgument(String name, Bundle bundle, Class argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
