package app.startup;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

import callbacks.MessageCallback;

public abstract class StartupConstants {
    public static final int DEFAULT_VALUE = 0;

    // Loading this class touches the shared interpolator and creates a main-thread handler
    static {
        LinearInterpolator linear = Interpolators.LINEAR;
        // The handler is never stored, so nothing here can post to it later.
        new Handler(Looper.getMainLooper(), new MessageCallback(2));
    }
}
