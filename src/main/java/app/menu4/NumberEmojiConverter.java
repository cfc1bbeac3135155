/*
 * Formats text for display with emoji; the single method keeps no state, so one instance can serve
 * every caller.
 */
package app.menu4;

public final class NumberEmojiConverter {
    // Reverses the input, then swaps digits and the letters A/B for their emoji forms.
    public String replaceNumbersWithEmoji(String input) {
        // isBlank treats empty and whitespace-only input alike, so "  " returns "" rather than
        // reversed spaces.
        if (kotlin.text.StringsKt.isBlank(input)) {
            return "";
        }
        // Reversal comes first, so "12" becomes "21" before substitution and the 2 is replaced
        // ahead of the 1. StringBuilder.reverse keeps surrogate pairs in order.
        StringBuilder reverse = new StringBuilder(input).reverse();
        // Each replace runs on the output of the one before it. The false argument makes matching
        // case-sensitive, which is why the upper- and lower-case letters each need their own call.
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(reverse.toString(),
                "0", "0\ufe0f\u20e3", false), "1", "1\ufe0f\u20e3", false), "2", "2\ufe0f\u20e3", false), "3", "3\ufe0f\u20e3", false), "4",
                "4\ufe0f\u20e3", false), "5", "5\ufe0f\u20e3", false), "6", "6\ufe0f\u20e3", false), "7", "7\ufe0f\u20e3", false), "8",
                "8\ufe0f\u20e3", false), "9", "9\ufe0f\u20e3", false), "A", "\ud83c\udd70\ufe0f", false), "a", "\ud83c\udd70\ufe0f", false), "B",
                "\ud83c\udd71\ufe0f", false), "b", "\ud83c\udd71\ufe0f", false);
    }
}
