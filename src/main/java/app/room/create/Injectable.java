package app.room.create;

/**
 * The component must implement this interface for CreateRoomFragmentBase's cast to succeed.
 */
public interface Injectable {
    void inject15();
}
