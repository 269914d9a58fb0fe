package gift;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Hands the looked-up profiles to {@code callback} as a map by user id; a failed lookup gives nothing. */
public final class UserMapCallback implements TRTCVoiceRoomCallback.UserListCallback {
    public final Function1<? super LinkedHashMap<String, TRTCVoiceRoomDef.UserInfo>, ?> callback;

    public UserMapCallback(Function1<? super LinkedHashMap<String, TRTCVoiceRoomDef.UserInfo>, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
        if (list == null) {
            return;
        }
        LinkedHashMap<String, TRTCVoiceRoomDef.UserInfo> map = new LinkedHashMap<>();
        for (TRTCVoiceRoomDef.UserInfo userInfo : list) {
            map.put(userInfo.userId, userInfo);
        }
        if (callback != null) {
            callback.invoke(map);
        }
    }
}
