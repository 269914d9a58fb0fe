package app.room.create;

/**
 * Member-injection hook of the create-room screen, implemented by the activity component. The
 * screen has no injected fields, so the hook has nothing to set.
 */
public interface ActivityInjectable {
    void injectActivity();
}
