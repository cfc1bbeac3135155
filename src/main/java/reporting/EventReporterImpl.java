/*
 * Sends data bundles through an EventToReporterProxy that is built once in the constructor from
 * the context, the vn value, and empty crash-directory and default-value providers. reportData
 * catches every Throwable, including Errors, so callers never see a reporting failure.
 */
package reporting;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.impl.ob.vn;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

public final class EventReporterImpl implements DataReporter {
    public final EventToReporterProxy proxy;

    public EventReporterImpl(Context context, vn vnVar) {
        EventToReporterProxy eventToReporterProxy = new EventToReporterProxy(new CrashesDirectoryImpl(), context, vnVar, new DefaultValuesImpl());
        this.proxy = eventToReporterProxy;
    }

    @Override
    public final void reportData(Bundle bundle) {
        try {
            this.proxy.reportData(bundle);
        } catch (Throwable th) {
            // Failures while reporting are ignored.
        }
    }
}
