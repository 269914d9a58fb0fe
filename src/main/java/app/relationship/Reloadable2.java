package app.relationship;

/**
 * Member-injection hook of one fragment screen, implemented by the fragment component
 * (app.di.ActivityRetainedComponentImpl). The screen has no injected fields, so the hook has nothing to set.
 */
public interface Reloadable2 {
    void injectContactListFragment();
}
