/*
 * Completes an audience-enter event after the user is fetched. The fetched customInfo and level
 * are copied onto the entering user's object, and an enter notice of message type 4 is posted
 * unless the profile asks to hide entry. fetchUserProfile then loads the user's mall decorations
 * for the banner and entry animation. A user missing from the list leaves everything unchanged.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UserEnterHandler extends Lambda implements Function1 {

    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public final List<String> userIds;

    public final RoomManager roomManager;

    public UserEnterHandler(TRTCVoiceRoomDef.UserInfo userInfo, List<String> userIds, RoomManager roomManager) {
        super(1);
        this.userInfo = userInfo;
        this.userIds = userIds;
        this.roomManager = roomManager;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "users");
        TRTCVoiceRoomDef.UserInfo userInfo2 = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TRTCVoiceRoomDef.UserInfo item = (TRTCVoiceRoomDef.UserInfo) it.next();
            if (Intrinsics.areEqual(item.userId, userInfo.userId)) {
                userInfo2 = item;
                break;
            }
        }
        if (userInfo2 != null) {
            // The map reference itself is assigned, so the entering UserInfo and the fetched one
            // share one customInfo map.
            userInfo.customInfo = userInfo2.customInfo;
            userInfo.userLevel = userInfo2.userLevel;
            HashMap hashMap = userInfo2.customInfo;
            String stringFromByte = hashMap != null ? ExtraFunctionKt.getStringFromByte(hashMap, "profile") : null;
            // The notice also needs a non-empty userIds list. RoomManager passes exactly one id,
            // so the profile check decides there.
            if (!((Collection) userIds).isEmpty() && !ExtraFunctionKt.isHideEnterRoom(stringFromByte)) {
                ImCallback.postEvent(new RoomMsgEvent("", 4, null, null, userInfo2, null, null, null, 0, null, false, 0, 0, 8172, null));
            }
            // Runs whether or not the notice was posted, using the enriched userInfo and the
            // profile string.
            RoomManager.fetchUserProfile(roomManager, userInfo, stringFromByte);
        }
        return Unit.INSTANCE;
    }
}
