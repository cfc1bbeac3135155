/*
 * Carries a message and a cause, handing both unchanged to the b2_2 superclass constructor.
 */
package app.limit;

import androidx.datastore.preferences.protobuf.b2_2;

public final class LimitException extends b2_2 {
    public LimitException(String message, Throwable cause) {
        super(message, cause);
    }
}
