/*
 * Declares one pause() call that takes no arguments and returns nothing.
 */
package app.home.ui;

public interface Pausable {
    void pause();
}
