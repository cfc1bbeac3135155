/*
 * Shared timestamp format with English digits; kk counts hours 1 to 24, so midnight prints as 24.
 */
package util.result;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
}
