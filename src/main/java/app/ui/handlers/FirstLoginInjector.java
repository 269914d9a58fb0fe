/*
 * Injection entry point that the first-login activity's component is cast to.
 */
package app.ui.handlers;

public interface FirstLoginInjector {
    void injectFirstLoginInfoSelectActivity();
}
