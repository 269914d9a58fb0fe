/*
 * One-argument callback that turns a command string into a room action for a RoomBaseFragment.
 * "leave_seat" makes the fragment's voice room leave the seat, "open_mic" toggles the microphone
 * through the RoomManager singleton, and any other string is ignored.
 */
package com.star.cosmo.room.ui.roombase;

import callback.LeaveSeatCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import gift.RoomManager;

public final class RoomCommandHandler extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null command throws here.
        Intrinsics.checkNotNullParameter(str, "str");
        if (Intrinsics.areEqual(str, "leave_seat")) {
            fragment.getTrtcVoiceRoom().leaveSeat(new LeaveSeatCallback());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.Companion.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }

    public RoomCommandHandler(RoomBaseFragment roomBaseFragment, int i) {
        super(1);
        this.fragment = roomBaseFragment;
    }
}
