/*
 * A single hook that a generated component is cast to so it can inject a fragment.
 */
package app.level.ui;

public interface FragmentInjector {
  void injectFragment();
}
