package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the result code of a seat kick on to the seat manager sheet's callback.
 */
public final class KickSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final Function1<Integer, Unit> callback;

    public KickSeatCallback(Function1<Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, String msg) {
        if (callback != null) {
            callback.invoke(code);
        }
    }
}
