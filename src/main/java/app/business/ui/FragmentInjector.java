/*
 * Declares the single inject20() call that BaseInjectFragment makes after casting its Hilt
 * component to this type.
 */
package app.business.ui;

public interface FragmentInjector {
    void inject20();
}
