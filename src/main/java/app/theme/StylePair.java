/*
 * Fixed pair of CallbackFunction constants, one primary and one secondary.
 */
package app.theme;

public final class StylePair {
    public final CallbackFunction primary = CallbackFunction.LOG_ERROR_12;
    public final CallbackFunction secondary = CallbackFunction.LOG_ERROR_11;
}
