package room.manager;

/**
 * Member-injection hook of the room manager screen, implemented by the activity component. The
 * screen has no injected fields, so the hook has nothing to set.
 */
public interface ManagerSettingActivityInjector {
    void inject();
}
