/*
 * Lists the five dialog kinds and exposes them as Kotlin EnumEntries built once from values().
 */
package app.dialog;

public enum DialogType {
    ERROR,
    SUCCESS,
    INFO,
    WARNING,
    PROGRESSBAR;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
