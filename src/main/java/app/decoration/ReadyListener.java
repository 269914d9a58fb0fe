/*
 * Implemented by BaseHiltActivity's generated component. HiltContextListener casts to it and calls
 * onReady once.
 */
package app.decoration;

public interface ReadyListener {
    void onReady();
}
