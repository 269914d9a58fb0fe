package app.home.ui;

import router.RouterHelper;

/**
 * Opens the common room screen for a fixed room id whatever string it receives; it does not check
 * for an empty string.
 */
public final class OpenRoomWithIdAction extends hm.m_2 implements gm.l_2 {
    public final int roomId;

    public OpenRoomWithIdAction(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        hm.l_2.f((String) obj, "it");
        RouterHelper routerHelper = RouterHelper.getInstance();
        routerHelper.getClass();
        RouterHelper.getPostcard("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", this.roomId)
                .navigation();
        return ul.n_2.a;
    }
}
