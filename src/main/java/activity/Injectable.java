/*
 * Declares the injection call that ContextInjector makes on the activity's component.
 */
package activity;

public interface Injectable {
    void injectSystemMessageActivity();
}
