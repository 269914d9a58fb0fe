/*
 * Receives a user list and looks for the entry whose userId equals the current user's id, doing
 * nothing if there is none. For a match, it posts an entry chat message unless isHideEnterRoom
 * returns true for the profile read from the user's custom info. After that, if the manager's
 * isInitialized flag is set, it only clears the flag. If the flag is already clear, it asks
 * RoomManager to fetch the user's profile.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

public final class UserListHandler extends Lambda implements Function1 {

    public final RoomManager roomManager;

    public UserListHandler(RoomManager instance) {
        super(1);
        this.roomManager = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        List<TRTCVoiceRoomDef.UserInfo> users = (List) obj;
        Intrinsics.checkNotNullParameter(users, "users");
        final RoomManager context = this.roomManager;
        Iterator it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) match;
            context.getClass();
            // The first match wins. Ids are compared as strings, so the numeric self id is
            // converted to a string first.
            if (Intrinsics.areEqual(userInfo.userId, String.valueOf(RoomManager.getSelfUserId()))) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo selfInfo = (TRTCVoiceRoomDef.UserInfo) match;
        if (selfInfo != null) {
            HashMap map = selfInfo.customInfo;
            // A missing customInfo map gives a null profile, and that null is still passed to
            // isHideEnterRoom and fetchUserProfile.
            final String profile = map != null ? ExtraFunctionKt.getStringFromByte(map, "profile") : null;
            if (true ^ ExtraFunctionKt.isHideEnterRoom(profile)) {
                EventBus.getDefault().post(new RoomMsgEvent("", 4, null, null, selfInfo, null, null, null, 0, null, false, 0, 0));
            }
            if (context.isInitialized) {
                context.isInitialized = false;
            } else {
                RoomManager.fetchUserProfile(context, selfInfo, profile);
            }
        }
        return Unit.INSTANCE;
    }
}
