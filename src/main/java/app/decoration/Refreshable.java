/*
 * Single-method interface for an action with no arguments and no result.
 */
package app.decoration;

public interface Refreshable {
    void run();
}
