/*
 * Contract the generated component is cast to so BaseActivityInjector can call inject.
 */
package app.common.ui;

public interface Injectable {
    void inject();
}
