package app.room.create;

/**
 * Member-injection hook of an {@link ImagePickFragment} screen, which the fragment component implements for
 * RoomFragmentBase's cast to succeed.
 */
public interface RoomInjectable {
    void inject();
}
