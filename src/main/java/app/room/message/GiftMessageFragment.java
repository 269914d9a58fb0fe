package app.room.message;

/**
 * The "gifts" tab of the room's public screen: the gift messages of this room (RoomMessageCache
 * filter 3). Tapping the unread hint scrolls back to the newest one, as on every tab.
 */
public class GiftMessageFragment extends BaseMessageFragment {

    @Override
    protected int messageFilter() {
        return 3;
    }
}
