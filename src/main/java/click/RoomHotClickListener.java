package click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/** Click on a room's heat value: opens the rank page of that room. */
public final class RoomHotClickListener implements View.OnClickListener {
    public final RoomBaseFragment fragment;

    public RoomHotClickListener(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                .withInt("extraRoomId", fragment.getRoomId())
                .navigation();
    }
}
