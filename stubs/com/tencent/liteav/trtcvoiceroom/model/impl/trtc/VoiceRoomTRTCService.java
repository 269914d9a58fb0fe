// Stand-in for the TRTC audio part of TUIKit VoiceRoom (VoiceRoomTRTCService behind
// TRTCVoiceRoom.getVoiceRoomTRTCService()). It keeps the local user's role in the audio room
// (audience or anchor); no audio is sent or received.
package com.tencent.liteav.trtcvoiceroom.model.impl.trtc;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public class VoiceRoomTRTCService {

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean anchor;

    /** Becomes an anchor (a speaker) in the audio room; the callback hears 0 on the main thread. */
    public void switchToAnchor(final TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (this) {
            anchor = true;
        }
        if (callback != null) {
            main.post(() -> callback.onCallback(0, "switch to anchor success"));
        }
    }

    /** Goes back to listening only; called when the user leaves the seat or the room. */
    public synchronized void switchToAudience() {
        anchor = false;
    }

    /** Drops the audio room's listeners, as when the room screen goes away. */
    public synchronized void releaseCallBack() {
        main.removeCallbacksAndMessages(null);
    }

    /** True while the local user speaks in the audio room. */
    public synchronized boolean isAnchor() {
        return anchor;
    }
}
