/*
 * An IllegalArgumentException subtype carrying a message and an optional cause, used as the base
 * of SerialFieldException.
 */
package app.serial.poly;

public class PolymorphicArgumentException extends IllegalArgumentException {

    public PolymorphicArgumentException(String message) {
        super(message);
    }

    public PolymorphicArgumentException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
