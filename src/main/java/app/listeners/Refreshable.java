/*
 * Declares one no-argument method that implementers run when asked to refresh.
 */
package app.listeners;

public interface Refreshable {
    void refresh();
}
