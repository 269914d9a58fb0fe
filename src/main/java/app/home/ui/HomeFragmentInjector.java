/*
 * Injection hook that HiltHomeFragment casts its component to when attaching.
 */
package app.home.ui;

public interface HomeFragmentInjector {
    void injectHomeFragment();
}
