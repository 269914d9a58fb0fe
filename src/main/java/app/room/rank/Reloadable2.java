/*
 * Contract for objects that can be told to reload, taking no arguments and returning nothing.
 */
package app.room.rank;

public interface Reloadable2 {

    public void reload();
}
