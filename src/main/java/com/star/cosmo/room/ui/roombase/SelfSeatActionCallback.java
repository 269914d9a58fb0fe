package com.star.cosmo.room.ui.roombase;

import callback.LeaveSeatCallback;
import gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the mic dialog for the user's own seat: "leave_seat" leaves the TRTC seat, "open_mic"
 * toggles the microphone; other strings are ignored. The seat index is kept for reference only.
 */
public final class SelfSeatActionCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;
    public final int seatIndex;

    public SelfSeatActionCallback(RoomBaseFragment fragment, int seatIndex) {
        super(1);
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.fragment.getTrtcVoiceRoom().leaveSeat(new LeaveSeatCallback());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.holder.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
