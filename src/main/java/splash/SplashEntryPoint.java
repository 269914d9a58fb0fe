package splash;

/**
 * Member-injection hook of SplashActivity, implemented by the activity component
 * (app.di.ApplicationComponentImpl). The screen has no injected fields, so the hook has nothing
 * to set.
 */
public interface SplashEntryPoint {
    void injectSplashActivity();
}
