package app.home.ui;

/**
 * Implemented by the fragment component that BaseHiltFragment.generatedComponent() returns; its
 * one call injects HomeFragment4.
 */
public interface HomeFragment4Injector {
    void injectHomeFragment4();
}
