package telemetry;

/**
 * Process-wide telemetry settings; BaseActivity names the app that reports.
 */
public final class TelemetryConfig {
    private static final TelemetryConfig INSTANCE = new TelemetryConfig();
    public String appId;

    public static TelemetryConfig getInstance() {
        return INSTANCE;
    }
}
