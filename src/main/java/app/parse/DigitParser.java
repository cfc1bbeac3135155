/*
 * Small string helpers for reading single characters and runs of decimal digits at given
 * positions, plus a shared UTC time zone.
 */
package app.parse;

import java.util.TimeZone;

public abstract class DigitParser {

    public static final TimeZone UTC_TIME_ZONE;

    static {
        UTC_TIME_ZONE = TimeZone.getTimeZone("UTC");
    }

    /**
     * Returns false when pos is at or past the end of the string; a negative pos makes charAt
     * throw.
     */
    public static boolean matchesCharAt(char c, int pos, String str) {
        return pos < str.length() && str.charAt(pos) == c;
    }

    // Digits are accumulated as a negative value and negated at the end.
    public static int parseNegativeInt(String s, int start, int end) {
        // The bounds follow substring rules; an empty range (start == end) passes this check and
        // the method returns 0.
        if (start < 0 || end > s.length() || start > end) {
            throw new NumberFormatException(s);
        }

        int index = start;
        int result = 0;

        if(index < end){
            // Signs are not accepted: '-' or '+' makes Character.digit return -1, so the call
            // throws.
            int digit = Character.digit(s.charAt(index++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + s.substring(start, end));
            }
            result = -digit;
        }

        while (index < end) {
            int digit = Character.digit(s.charAt(index++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + s.substring(start, end));
            }
            // For "x42" with start 1 and end 3: the first digit gives -4, then -4*10-2 = -42,
            // which is returned as 42.
            result = result * 10 - digit;
        }
        return -result;
    }

}
