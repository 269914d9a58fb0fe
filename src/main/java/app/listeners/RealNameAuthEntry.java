/*
 * Single call that the generated component is cast to and invoked through by RealNameAuthInjector.
 */
package app.listeners;

public interface RealNameAuthEntry {
    void startRealNameAuth();
}
