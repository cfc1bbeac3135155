/*
 * Contract for sending a Bundle of report data; EventReporterImpl implements it.
 */
package reporting;

import android.os.Bundle;

public interface DataReporter {
    void reportData(Bundle bundle);
}
