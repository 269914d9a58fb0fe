/*
 * Injection entry point that the personal home activity's component is cast to.
 */
package app.ui.handlers;

public interface PersonalHomeInjector {
    void injectPersonalHomePageActivity();
}
