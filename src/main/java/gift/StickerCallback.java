/*
 * Posts a sticker to the room chat once its sender is fetched. It finds the user whose id matches
 * the original sender and posts a message type 9 RoomMsgEvent through ImCallback with empty text,
 * the sticker URL and the fetched user. No match posts nothing.
 */
package gift;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class StickerCallback extends Lambda implements Function1 {

    /**
     * Only its userId is read, to pick the sender out of the fetched list; the event carries the
     * fetched user instead.
     */
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public final Stickers.Sticker sticker;

    public StickerCallback(TRTCVoiceRoomDef.UserInfo userInfo1, Stickers.Sticker sticker1) {
        super(1);
        this.userInfo = userInfo1;
        this.sticker = sticker1;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "users");
        Object found = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first user with an equal id string wins.
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) next).userId, userInfo.userId)) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo foundUser = (TRTCVoiceRoomDef.UserInfo) found;
        if (foundUser != null) {
            String url = sticker.getUrl();

            RoomMsgEvent roomMsgEvent = new RoomMsgEvent("", 9, url, null, foundUser, null, null, null, 0, null, false, 0, 0, 8168, null);

            ImCallback.postEvent(roomMsgEvent);
        }
        return Unit.INSTANCE;
    }
}
