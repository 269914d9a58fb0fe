package app.di;

/**
 * Holds the component and its singleton dependency; both are set once and never reassigned.
 */
public final class ComponentBinding implements pk.a_2 {
    public final AppComponent component;
    public final SingletonComponentImpl dependency;

    public ComponentBinding(final AppComponent component, final SingletonComponentImpl dependency) {
        this.component = component;
        this.dependency = dependency;
    }
}
