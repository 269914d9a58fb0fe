/*
 * Single-method listener that receives a boolean foreground flag.
 */
package app.state;

public interface ForegroundListener {
    void foregroundBackgroundNotify(boolean foreground);
}
