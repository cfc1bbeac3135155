/*
 * Mutable set of style callbacks, each starting from a shared constant of CallbackFunction or
 * EmptyAction; callers can replace any of them.
 */
package app.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DefaultStyles {
    public Function1 titleStyle = CallbackFunction.LOG_ERROR_10;
    public Function0 titleAccent = EmptyAction.EMPTY_ACTION_3;
    public Function1 subtitleStyle = CallbackFunction.LOG_ERROR_9;
    public Function0 subtitleAccent = EmptyAction.EMPTY_ACTION_4;
    public Function1 captionStyle = CallbackFunction.LOG_ERROR_8;
}
