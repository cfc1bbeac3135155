/*
 * Forwards each exception and its string to an ExceptionProcessor, which is built once from the
 * context and an empty crash-directory provider. Any Throwable raised while processing is caught,
 * so reporting an exception never throws another one to the caller.
 */
package reporting;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionReporterImpl implements ExceptionReporter {
    public final ExceptionProcessor processor;

    public ExceptionReporterImpl(Context context) {
        ExceptionProcessor exceptionProcessor = new ExceptionProcessor(context, new CrashesDirectoryImpl());
        this.processor = exceptionProcessor;
    }

    @Override
    public final void reportException(String str, Throwable th) {
        try {
            this.processor.onException(str, th);
        } catch (Throwable th2) {
            // Failures while reporting are ignored.
        }
    }
}
