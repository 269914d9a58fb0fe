package androidx.room;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.RoomInfoBean;

import gift.RoomManager;

/**
 * Click on the floating room window (outside its close button): opens the room the user is in
 * again. An app class that R8 placed in this package.
 */
public final class e_2 implements xf.f_2.OnClickListener<View> {
    @Override
    public void onClick(xf.f_2<?> window, View view) {
        RoomInfoBean roomInfo = RoomManager.holder.getInstance().roomInfo;
        if (roomInfo == null) {
            return;
        }
        ARouter.getInstance().build("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", roomInfo.getRoom_id())
                .navigation(window.a);
    }
}
