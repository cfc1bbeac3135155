package autoreply;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends kf.a_2 implements CoroutineExceptionHandler {
    @Override
    public final void L(kf.j_2 coroutineContext, Throwable th) {
        Log.d("TAG", th.toString());
    }

    public LoggingExceptionHandler(kf.i_2 key) {
        super(key);
    }
}
