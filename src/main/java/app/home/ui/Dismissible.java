/*
 * Declares a single dismiss action for objects that can be closed.
 */
package app.home.ui;

public interface Dismissible {

    void dismiss();
}
