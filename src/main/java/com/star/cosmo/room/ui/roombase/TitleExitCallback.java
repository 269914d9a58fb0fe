/*
 * Leaves the room when the room config dialog reports a seat change. The int it receives is
 * unboxed but ignored, and leaveRoom installs FloatViewLifecycle and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleExitCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleExitCallback(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.leaveRoom();
        return Unit.INSTANCE;
    }
}
