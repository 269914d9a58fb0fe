package app.di;

/**
 * Keeps only the application component. The AppComponent and singleton arguments are accepted but
 * not stored.
 */
public final class ViewModelComponentHolder {
    public final ApplicationComponentImpl activityRetainedComponent;

    public ViewModelComponentHolder(AppComponent appComponent, SingletonComponentImpl singletonImpl, ApplicationComponentImpl activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
