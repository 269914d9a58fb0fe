package app.home.ui;

/**
 * Opens the room with the stored id only when the result string is non-empty; an empty result does
 * nothing.
 */
public final class OpenRoomOnResultAction extends hm.m_2 implements gm.l_2 {
    public final int roomId;

    public OpenRoomOnResultAction(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        hm.l_2.f(str, "it");
        if (str.length() > 0) {
            androidx.room.f_2.e("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", roomId)
                    .navigation();
        }
        return ul.n_2.a;
    }
}
