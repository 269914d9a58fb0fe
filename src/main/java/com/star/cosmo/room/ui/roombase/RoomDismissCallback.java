/*
 * Finishes the host activity when invoked with a non-null string. RoomBaseFragment passes it to
 * the LiveEndDialog it shows the owner after the room is destroyed, so that dialog's callback
 * closes the room screen.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomDismissCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public RoomDismissCallback(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
