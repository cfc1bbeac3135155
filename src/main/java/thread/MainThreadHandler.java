/*
 * Handler on a given Looper that runs each message's obj as a no-argument function on that
 * looper's thread. A payload that is not such a function throws IllegalArgumentException. So does
 * a function that returns null, although it has already run by then. dispose does nothing.
 */
package thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.TypeIntrinsics;

public final class MainThreadHandler extends Handler implements Stoppable {
    @Override
    public final void dispose() {
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.handleMessage(message);
        Object obj = message.obj;
        // only a no-argument function may be posted to this handler
        if (!TypeIntrinsics.isFunctionOfArity(obj, 0)) {
            // Clearing obj makes any other payload fail the null check below.
            obj = null;
        }
        Function0 action = (Function0) obj;
        // A function returning Unit passes this check; one returning null is reported as
        // corrupted.
        if (action == null || action.invoke() == null) {
            throw new IllegalArgumentException("Can't run on main thread: Message is corrupted!");
        }
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
