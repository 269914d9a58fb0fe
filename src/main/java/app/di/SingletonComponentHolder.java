package app.di;

/**
 * Pairs a shared AppComponent with the singleton implementation, so child components reach both
 * through one object.
 */
public final class SingletonComponentHolder {
    public final SingletonComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public SingletonComponentHolder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
