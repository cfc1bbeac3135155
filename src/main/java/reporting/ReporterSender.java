/*
 * Builds a DataSender from a new ServiceReporterImpl and a ReporterDescriptor made from the
 * constructor's string and flag, and keeps that sender privately.
 */
package reporting;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class ReporterSender implements Reporter {
    private final DataSender dataSender;
    public ReporterSender(String str, boolean z2) {
        this.dataSender = new DataSender(new ServiceReporterImpl(), new ReporterDescriptor(str, z2));
    }
}
