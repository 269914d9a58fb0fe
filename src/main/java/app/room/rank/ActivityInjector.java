/*
 * Callback that ActivityContextListener calls on the generated component.
 */
package app.room.rank;

public interface ActivityInjector {
    void injectActivity();
}
