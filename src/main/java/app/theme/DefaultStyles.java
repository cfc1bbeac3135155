package app.theme;

import functions.Function1;
import functions.NoArgAction;

/**
 * Fields are mutable and start at shared constants that callers may replace.
 */
public final class DefaultStyles {
    public Function1 titleStyle = CallbackFunction.LOG_ERROR_10;
    public NoArgAction titleAccent = EmptyAction.EMPTY_ACTION_3;
    public Function1 subtitleStyle = CallbackFunction.LOG_ERROR_9;
    public NoArgAction subtitleAccent = EmptyAction.EMPTY_ACTION_4;
    public Function1 captionStyle = CallbackFunction.LOG_ERROR_8;
}
