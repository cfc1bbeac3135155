/*
 * Empty DefaultValuesProvider, passed to EventToReporterProxy by EventReporterImpl.
 */
package reporting;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class DefaultValuesImpl implements DefaultValuesProvider {
}
