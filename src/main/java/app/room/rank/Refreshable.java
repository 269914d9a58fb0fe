/*
 * Declares a single refresh() operation for types that can be refreshed on demand.
 */
package app.room.rank;

public interface Refreshable {
    void refresh();
}
