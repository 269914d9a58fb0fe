/*
 * Callback that RoomFragment hands to the live-end dialog shown to the room owner. Whatever it
 * receives, it finishes the fragment's host activity; requireActivity throws if the fragment is no
 * longer attached.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishOnStringCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public FinishOnStringCallback(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }
}
