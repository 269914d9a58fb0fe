package app.business.ui;

/**
 * Member-injection hook of the beautiful-number screen, implemented by the activity component
 * (app.di.ApplicationComponentImpl); BaseInjectActivity calls it once, when the context is first
 * available. The screen has no injected fields, so the hook has nothing to set.
 */
public interface LayoutTagMapper {
    void inject();
}
