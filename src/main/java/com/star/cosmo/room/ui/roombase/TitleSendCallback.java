/*
 * Wired to RoomConfigDialog.onNameSelected by the title menu. Whatever non-null string it
 * receives, it asks the fragment's view model to destroy the room, and the string's content is
 * never read.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Destroys (closes) the room when the config dialog asks to close it.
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
        this.fragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
