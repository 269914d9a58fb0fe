/*
 * Handles a navigation request carrying a room id and an optional Nav_to target. A target of type
 * 1 opens its uri through the web page route. Otherwise, a request for the current room shows a
 * toast, and any other room id starts a switch through ActionDispatcher, whose result goes to
 * ExitRoomOnResult.
 */
package app.room.listener;

import action.ActionDispatcher;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import toast.ToastUtil;

public final class NavigateToRoomHandler extends Lambda implements Function2 {
    public final PaipaiRoomFragment roomFragment;

    public NavigateToRoomHandler(PaipaiRoomFragment roomFragment) {
        super(2);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and truncated to int; for example, 12.0 becomes 12.
        int intValue = ((Number) obj).intValue();
        Nav_to nav_to = (Nav_to) obj2;
        PaipaiRoomFragment paipaiRoomFragment = this.roomFragment;
        // A null target, or any type other than 1, falls through to the room-id checks.
        if (nav_to != null && nav_to.getType() == 1) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", nav_to.getUri()).navigation(paipaiRoomFragment.requireContext());
        } else if (paipaiRoomFragment.getRoomId() == intValue) {
            ToastUtil.show("你已在房间中");
        } else {
            FragmentActivity requireActivity = paipaiRoomFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ExitRoomOnResult exitRoomOnResult = new ExitRoomOnResult(paipaiRoomFragment, intValue);
            ActionDispatcher.Companion.getInstance().switchRoom(requireActivity, intValue, exitRoomOnResult);
        }
        return Unit.INSTANCE;
    }
}
