/*
 * Declares one refresh() call that takes no arguments and returns nothing.
 */
package app.home.ui;

public interface Refreshable {
    void refresh();
}
