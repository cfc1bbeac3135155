package app.server.datastore;

import android.content.Context;

import f4.e_2;

/**
 * Keeps the Context passed in as is, without switching to the application context.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        e_2.k("context", context);
        this.context = context;
    }
}
