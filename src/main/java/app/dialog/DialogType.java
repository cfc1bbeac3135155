package app.dialog;

public enum DialogType {
    ERROR,
    SUCCESS,
    INFO,
    WARNING,
    PROGRESSBAR;

    /**
     * This is built once from values(), so it keeps the declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = v4.e4_2.m(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
