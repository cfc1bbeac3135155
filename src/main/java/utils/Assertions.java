package utils;

/**
 * The string building that the decompiled toString methods end with.
 */
public final class Assertions {
    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
