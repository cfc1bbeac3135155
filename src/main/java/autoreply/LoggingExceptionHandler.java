/*
 * Coroutine exception handler that writes each uncaught exception's toString to the debug log
 * under the tag TAG, and does nothing more with it.
 */
package autoreply;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        Log.d("TAG", th.toString());
    }

    public LoggingExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    /**
     * Registers under CoroutineExceptionHandler.Key, so a coroutine context containing it uses it
     * as its exception handler.
     */
    public LoggingExceptionHandler() {
        this(CoroutineExceptionHandler.Key);
    }
}
