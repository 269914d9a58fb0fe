/*
 * Interface for objects that can be told to refresh through a single refresh2 call.
 */
package app.listeners;

public interface Refreshable2 {
    void refresh2();
}
