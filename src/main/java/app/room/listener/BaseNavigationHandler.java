/*
 * Two-argument lambda that handles a navigation request inside a RoomFragment: the first argument
 * is a target room id and the second an optional Nav_to. A type 1 Nav_to opens the web screen with
 * its URI. Otherwise, a request for the current room only shows a fixed toast, and any other room
 * is entered through ActionDispatcher, whose result goes to BaseSeatJoinCallback.
 */
package app.room.listener;

import androidx.fragment.app.FragmentActivity;
import androidx.room.RouterUtil;

import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.ui.roombase.RoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import action.ActionDispatcher;
import toast.ToastUtil;

public final class BaseNavigationHandler extends Lambda implements Function2 {
    public final RoomFragment fragment;

    public BaseNavigationHandler(RoomFragment roomFragment) {
        super(2);
        fragment = roomFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number; it is unboxed to the room id compared with getRoomId().
        int intValue = ((Number) p1).intValue();
        RoomFragment roomFragment = fragment;
        Nav_to nav_to = (Nav_to) p2;
        // A non-null Nav_to of type 1 takes priority even when the room id matches the current
        // room. A null Nav_to falls through to the room-id checks.
        if (nav_to != null && nav_to.getType() == 1) {
            RouterUtil.build("/module_web/WebActivity").withString("url", nav_to.getUri()).navigation(roomFragment.requireContext());
        } else if (roomFragment.getRoomId() == intValue) {
            ToastUtil.show("你已在房间中");
        } else {
            FragmentActivity activity = roomFragment.requireActivity();
            // requireActivity() throws if the fragment is detached when the request arrives.
            ActionDispatcher.holder.getInstance().enterRoom(activity, intValue, new BaseSeatJoinCallback(roomFragment, intValue));
        }
        return Unit.INSTANCE;
    }
}
