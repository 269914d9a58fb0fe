/*
 * Injection hook: the generated component is cast to it and called on first attach.
 */
package app.decoration;

public interface FragmentInjector {
    void injectFragment();
}
