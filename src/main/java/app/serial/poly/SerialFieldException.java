/*
 * An argument exception for serialized fields; one constructor builds an unknown-index message and
 * another attaches a cause.
 */
package app.serial.poly;

import kotlin.jvm.internal.Intrinsics;

public class SerialFieldException extends PolymorphicArgumentException {

    // kind 2 also checks the message for null
    public SerialFieldException(String message, int kind) {
        super(message);
        if (kind == 2) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    /**
     * For fieldId 5 the message is "An unknown field for index 5"; kind 1 means no null check
     * runs.
     */
    public SerialFieldException(int fieldId) {
        this(Intrinsics.stringPlus("An unknown field for index ", Integer.valueOf(fieldId)), 1);
    }

    public SerialFieldException(String message, Throwable cause) {
        super(message, cause);
    }
}
