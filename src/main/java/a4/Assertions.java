package a4;

/**
 * Pieces of data-class hashCode and toString that the shrinker moved out of their classes.
 */
public final class Assertions {

    private Assertions() {
    }

    /**
     * Adds the field's hash to the running hash and multiplies by the factor, as the next step of
     * a data-class hashCode.
     */
    public static int hashField(Object field, int hash, int factor) {
        return (field.hashCode() + hash) * factor;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
