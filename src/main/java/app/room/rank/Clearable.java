/*
 * Contract for objects that can be cleared on demand, taking no arguments and returning nothing.
 */
package app.room.rank;

public interface Clearable {

    public void clear();
}
