/*
 * Contract for reporting a throwable together with a string; ExceptionReporterImpl implements it.
 */
package reporting;

public interface ExceptionReporter {
    void reportException(String str, Throwable th);
}
