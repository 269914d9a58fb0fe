/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.decoration;

public interface DoneCallback {
    void onDone();
}
