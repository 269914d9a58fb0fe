package app.room.listener;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.signalling.Nav_to;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a top float-screen banner of a room screen, with the banner's room id and its nav target:
 * a nav of type 1 opens its address in the web page, anything else takes the user to the banner's
 * room (see {@link RoomJumper}).
 */
public final class FloatBannerClickHandler extends Lambda<Unit> implements Function2<Integer, Nav_to, Unit> {
    public final Fragment fragment;
    public final int currentRoomId;

    public FloatBannerClickHandler(Fragment fragment, int currentRoomId) {
        super(2);
        this.fragment = fragment;
        this.currentRoomId = currentRoomId;
    }

    @Override
    public Unit invoke(Integer roomId, Nav_to navTo) {
        if (navTo != null && navTo.getType() == 1) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", navTo.getUri()).navigation(fragment.requireContext());
        } else if (roomId != null) {
            RoomJumper.jump(fragment, currentRoomId, roomId.intValue());
        }
        return Unit.INSTANCE;
    }
}
