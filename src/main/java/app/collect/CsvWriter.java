/*
 * Writes rows of strings as comma-separated lines through a PrintWriter that wraps the given
 * FileWriter. Each non-null value is wrapped in double quotes, with any quote inside it doubled.
 * Null values become empty, unquoted fields, and each row ends with a newline. Rows are certain to
 * reach the file only after flush or close.
 */
package app.collect;

import android.util.Log;

import java.io.FileWriter;
import java.io.PrintWriter;

public final class CsvWriter
{
    public final char separator = ',';
    public final String lineEnd = "\n";
    public final PrintWriter pw;
    public final char quoteChar = '\"';
    public final char escapeChar = '\"';

    public CsvWriter(final FileWriter fw) {
        this.pw = new PrintWriter(fw);
    }
    
    /**
     * Example: ["a", null, "say \"hi\""] becomes "a",,"say ""hi""" plus a newline; since the quote
     * and escape characters are both '"', each quote inside a value is written twice.
     */
    public final void writeNext(final String[] array) {
        Log.i("TAG1111","writeNext ");
        final StringBuffer obj = new StringBuffer();
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                obj.append(separator);
            }
            final String str = array[i];
            if (str != null) {
                final char quoteChar = this.quoteChar;
                if (quoteChar != '\0') {
                    obj.append(quoteChar);
                }
                for (int j = 0; j < str.length(); ++j) {
                    final char ch = str.charAt(j);
                    final char escapeChar = this.escapeChar;
                    // Quote and escape characters inside a value are preceded by the escape character.
                    if ((escapeChar != '\0'  && ch == quoteChar) || (escapeChar != '\0'  && ch == escapeChar)) {
                        obj.append(escapeChar);
                    }
                    obj.append(ch);
                }
                final char closingQuote = this.quoteChar;
                if (closingQuote != '\0') {
                    obj.append(closingQuote);
                }
            }
        }
        obj.append(this.lineEnd);
        // PrintWriter does not throw IOException, so a failed write does not surface from this
        // method.
        this.pw.write(obj.toString());
    }

    /** Pushes the rows written so far to the file. */
    public final void flush() {
        this.pw.flush();
    }

    /** Flushes and closes the file. */
    public final void close() {
        this.pw.close();
    }
}
