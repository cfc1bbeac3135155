/*
 * Empty CrashesDirectoryProvider, passed to both the event reporter and the exception reporter.
 */
package reporting;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class CrashesDirectoryImpl implements CrashesDirectoryProvider {
}
