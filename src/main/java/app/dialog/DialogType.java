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
    private static final nf.a_2 entries = v4.e4_2.m(values());

    public static nf.a_2 getEntries() {
        return entries;
    }
}
