/*
 * Declares two refresh entry points, refresh and refresh6, for implementers to provide.
 */
package app.business.ui;

public interface Refreshable {
    void refresh();

    void refresh6();
}
