/*
 * Declares two no-argument callbacks, refresh and refresh3, for implementers to supply.
 */
package app.relationship;

public interface Refreshable {
    void refresh();

    void refresh3();
}
