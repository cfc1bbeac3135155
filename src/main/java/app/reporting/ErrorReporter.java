/*
 * Reports either a message aimed at a ReportTarget or a Throwable.
 */
package app.reporting;

public interface ErrorReporter {

    void reportMessage(String message, ReportTarget target);

    void reportError(Throwable error);
}
