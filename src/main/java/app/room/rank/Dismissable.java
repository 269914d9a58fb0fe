/*
 * Declares one callback that dismisses something.
 */
package app.room.rank;

public interface Dismissable {
    void dismiss();
}
