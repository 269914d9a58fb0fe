/*
 * Keeps the AppComponent passed to its constructor and has no other behavior.
 */
package app.di;

public final class ServiceComponentHolder {
    public final AppComponent applicationContextModule;

    public ServiceComponentHolder(AppComponent applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }
}
