/*
 * A single hook that a generated component is cast to so it can inject an activity.
 */
package app.level.ui;

public interface ActivityInjector {
  void injectActivity();
}
