/*
 * Empty IServiceReporter; ReporterSender passes a new instance to each DataSender it builds.
 */
package reporting;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class ServiceReporterImpl implements IServiceReporter {
}
