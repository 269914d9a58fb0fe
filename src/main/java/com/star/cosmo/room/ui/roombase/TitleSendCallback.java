package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Collects the room when the config dialog's send action fires.
 */
public final class TitleSendCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleSendCallback(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        this.fragment.getViewModel().collectRoom();
        return Unit.INSTANCE;
    }
}
