/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * is initialized, and exposes it as a static field. The field stays null if no such method is
 * found, so callers must check it before invoking it.
 */
package app.util.reflect;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public abstract class SuppressedMethods {

    /**
     * Null when Throwable has no public addSuppressed taking exactly one Throwable parameter.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int i = 0;
        int length = throwableMethods.length;

        Method method;
        while (true) {
            method = null;
            // Reaching the end of the array without a match leaves method null.
            if (i >= length) {
                method = null;
                break;
            }

            method = throwableMethods[i];
            // Both the name and a single Throwable parameter must match, so an overload with other
            // parameters is skipped; the first match ends the scan with method set.
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] types = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(types, "it.parameterTypes");
                Class paramClass = types.length == 1 ? types[0] : null;
                if (Intrinsics.areEqual(paramClass, Throwable.class)) {
                    break;
                }
            }

            ++i;
        }

        addSuppressedMethod = method;

        // Also scans for getSuppressed; the result is not kept.
        int j = throwableMethods.length;
        int index = 0;
        while (index < j && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
            ++index;
        }
    }
}
