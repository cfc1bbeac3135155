/*
 * Wraps one PushMessage2 in a final field, and loading the class sets DEFAULT_VALUE to 0 and
 * constructs a CompatAdapter with 27.
 */
package messaging;

import app.repo.CompatAdapter;

public final class PushMessageHolder {
    public final PushMessage2 message;


    public PushMessageHolder(PushMessage2 message) {
        this.message = message;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new CompatAdapter(27);
    }

}
