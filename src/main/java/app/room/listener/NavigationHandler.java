/*
 * Two-argument lambda that handles a navigation request inside any RoomBaseFragment, with the same
 * three branches as BaseNavigationHandler. A type 1 Nav_to opens the web screen, a request for the
 * current room id only shows a fixed toast, and any other room is entered through
 * ActionDispatcher, whose string result goes to SeatJoinCallback.
 */
package app.room.listener;

import androidx.fragment.app.FragmentActivity;
import androidx.room.RouterUtil;

import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import action.ActionDispatcher;
import toast.ToastUtil;

public final class NavigationHandler extends Lambda implements Function2 {
    public final RoomBaseFragment fragment;

    public NavigationHandler(RoomBaseFragment roomBaseFragment) {
        super(2);
        fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number; the unboxed value is the target room id.
        int intValue = ((Number) p1).intValue();
        RoomBaseFragment roomFragment = fragment;
        Nav_to nav_to = (Nav_to) p2;
        // The web branch wins even when the room id equals the current one; a null Nav_to goes to
        // the room checks.
        if (nav_to != null && nav_to.getType() == 1) {
            RouterUtil.build("/module_web/WebActivity").withString("url", nav_to.getUri()).navigation(roomFragment.requireContext());
        } else if (roomFragment.getRoomId() == intValue) {
            ToastUtil.show("你已在房间中");
        } else {
            FragmentActivity activity = roomFragment.requireActivity();
            // requireActivity() throws if the fragment has been detached by the time the request
            // arrives.
            ActionDispatcher.holder.getInstance().enterRoom(activity, intValue, new SeatJoinCallback(roomFragment, intValue));
        }
        return Unit.INSTANCE;
    }
}
