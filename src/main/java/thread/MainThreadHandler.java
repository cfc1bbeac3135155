package thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import f4.e_2;

import rf.a_2;

import s4.b_2;

public final class MainThreadHandler extends Handler implements Stoppable {
    @Override
    public final void dispose() {
    }

    @Override
    public final void handleMessage(Message message) {
        e_2.k("message", message);
        super.handleMessage(message);
        Object obj = message.obj;
        // only a no-argument function may be posted to this handler
        if (!b_2.Q(0, obj)) {
            obj = null;
        }
        a_2 action = (a_2) obj;
        if (action == null || action.invoke() == null) {
            throw new IllegalArgumentException("Can't run on main thread: Message is corrupted!");
        }
    }

    /**
     * The looper comes from the caller, so dispose has nothing of its own to release.
     */
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
