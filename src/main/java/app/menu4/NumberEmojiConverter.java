package app.menu4;

public final class NumberEmojiConverter {
    // Reverses the input, then swaps digits and the letters A/B for their emoji forms.
    public static String replaceNumbersWithEmoji(String input) {
        // Input for which R1 holds yields an empty string before any reversal.
        if (fi.j_2.R1(input)) {
            return "";
        }
        StringBuilder reverse = new StringBuilder(input).reverse();
        // The inserted emoji text holds no ASCII digits or a/b, so later replacements never
        // rewrite earlier output. For example, "12" reverses to "21", and each digit then gets its
        // keycap suffix.
        return fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(fi.j_2.c2(reverse.toString(),
                "0", "0\ufe0f\u20e3"), "1", "1\ufe0f\u20e3"), "2", "2\ufe0f\u20e3"), "3", "3\ufe0f\u20e3"), "4",
                "4\ufe0f\u20e3"), "5", "5\ufe0f\u20e3"), "6", "6\ufe0f\u20e3"), "7", "7\ufe0f\u20e3"), "8",
                "8\ufe0f\u20e3"), "9", "9\ufe0f\u20e3"), "A", "\ud83c\udd70\ufe0f"), "a", "\ud83c\udd70\ufe0f"), "B",
                "\ud83c\udd71\ufe0f"), "b", "\ud83c\udd71\ufe0f");
    }
}
