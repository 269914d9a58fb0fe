package app.guild;

/**
 * Member-injection hook of one fragment screen, implemented by the fragment component
 * (app.di.ActivityRetainedComponentImpl). The screen has no injected fields, so the hook has nothing to set.
 */
public interface GuildCallback {
    void onGuildEvent();

    void inject();
}
