/*
 * A single callback method with no arguments and no result.
 */
package app.click;

public interface ClickCallback {
    void onClick();
}
