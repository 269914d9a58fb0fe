/*
 * Callback that, when it receives a non-empty string, opens the room screen using the room id read
 * from the captured QuickMultipleEntity.
 */
package app.home.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class QuickEntityRoomOpener extends Lambda implements Function1 {
    public final QuickMultipleEntity entity;

    public QuickEntityRoomOpener(QuickMultipleEntity entity) {
        super(1);
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it2");
        if (str.length() > 0) {
            Postcard postcard = ARouter.getInstance().build("/module_room/RoomCommonActivity");
            PartyListBean.Room room = entity.getRoom();
            // The id is read when the callback is invoked, not when it is constructed. A missing
            // room or id makes checkNotNull throw a NullPointerException, so navigation never
            // proceeds with a default id.
            Integer roomId = room != null ? room.getRoom_id() : null;
            Intrinsics.checkNotNull(roomId);
            postcard.withInt("extraRoomId", roomId).navigation();
        }
        return Unit.INSTANCE;
    }
}
