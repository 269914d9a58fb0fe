/*
 * Single-method interface exposing the refresh4 action.
 */
package app.home.ui;

public interface Refreshable2 {

    void refresh4();
}
