/*
 * A contract for an object whose drawable state can be read, changed and redrawn.
 */
package app.text;

public interface StatefulDrawableCallback {

    void invalidate();

    boolean onStateChange(int[] state);

    int[] getState();
}
