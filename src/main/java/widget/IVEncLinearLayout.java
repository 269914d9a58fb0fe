package widget;

import android.view.View;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.cos.xml.model.ci.ai.bean.a_2;

import java.util.List;

import app.data.UserDataManager;
import app.room.listener.RoomLoadCallback;
import chat.ChatSender;
import gift.RoomManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Click on RoomFragment's big-head avatar (seat 0). An occupied seat opens a private chat with
 * its user (nothing for one's own seat); an empty one moves a seated user there or lets the user
 * enter it.
 */
public final class IVEncLinearLayout implements View.OnClickListener {
    public final RoomFragment fragment;
    /** Which view was clicked; 4 is the big-head avatar, the only kind used. */
    public final int kind;

    public IVEncLinearLayout(RoomFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SeatBean bigHeadSeat = fragment.getRoomViewModel().bigHeadSeat.getValue();
        String userId = bigHeadSeat != null ? bigHeadSeat.getUserId() : null;
        if (userId != null && userId.length() != 0) {
            if (userId.equals(String.valueOf(RoomManager.getSelfUserId())) || StringsKt.toIntOrNull(userId) == null) {
                return;
            }
            List<String> users = CollectionsKt.listOf(userId);
            ChatSender.send(userId, UserDataManager.Companion.getInstance(), users, false);
            return;
        }
        RoomManager roomManager = RoomManager.holder.getInstance();
        if (!roomManager.isSelfOnSeat()) {
            fragment.getTrtcVoiceRoom().enterSeat(0, new a_2());
        } else {
            fragment.getTrtcVoiceRoom().moveSeat(0, new RoomLoadCallback(fragment, 0));
        }
    }
}
