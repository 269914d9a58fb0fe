package app.room.listener;

/**
 * Injection hook of the room fragment's Hilt base (HiltBaseFragment): the fragment component
 * implements it, and the base calls it once, on first attach.
 */
public interface RoomFragmentInjector {
    void inject();
}
