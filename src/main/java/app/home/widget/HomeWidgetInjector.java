package app.home.widget;

/**
 * Member-injection hook of one activity screen, implemented by the activity component
 * (app.di.ApplicationComponentImpl). The screen has no injected fields, so the hook has nothing to set.
 */
public interface HomeWidgetInjector {
    void injectHomeWidget();

    void inject();
}
