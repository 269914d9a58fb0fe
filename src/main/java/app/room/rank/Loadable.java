/*
 * Declares a single load() operation for types that can load their data on request.
 */
package app.room.rank;

public interface Loadable {
    void load();
}
