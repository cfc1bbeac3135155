package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The server's date text (yyyy-MM-ddTHH:mm:ss, with or without fractions or a zone after it) as
 * a Date; null when there is none or it cannot be read.
 */
fun String?.parseDate(): Date? {
    if (this.isNullOrBlank()) return null
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(this.take(19))
    } catch (e: ParseException) {
        null
    }
}
