/*
 * Report destinations, each with a fixed label string that getLabel returns.
 */
package app.reporting;

public enum ReportTarget {

    UNKNOWN(""),

    APP("app"),

    DEVELOPER("developer");


    private final String label;

    ReportTarget(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

}
