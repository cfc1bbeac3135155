/*
 * Lists the two supported languages with their codes, "en" for ENGLISH and "fa" for PERSIAN.
 * getEntries returns an entry list built once from values().
 */
package util.result;

import kotlin.enums.EnumEntries;

import v4.DialogHelper;

public enum Language {
    ENGLISH("en"),
    PERSIAN("fa");

    private static final EnumEntries $ENTRIES = DialogHelper.enumEntries(values());
    private final String languageCode;

    Language(String languageCode) {
        this.languageCode = languageCode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }
}
