/*
 * Extends ViewModelDelegate with a long getDuration, which CursorEntity implements through its
 * delegates.
 */
package app.contacts5;

public interface CursorReadable extends ViewModelDelegate {
    long getDuration();
}
