/*
 * Reloads the room data through the fragment's view model each time it is invoked with a string.
 * The string itself is only null-checked. The bottom bar's emoji handler passes this callback to
 * SyleVikDialog.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomBarSendCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public BottomBarSendCallback(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        fragment.getViewModel().loadRoomData();
        return Unit.INSTANCE;
    }
}
