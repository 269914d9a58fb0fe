/*
 * Function1 callback that the admin room config dialog uses as its onNameSelected handler: it
 * checks that the String argument is non-null, ignores its text and asks the fragment's view model
 * to destroy the room.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearRoomCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public ClearRoomCallback(PaipaiRoomFragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast and null check throw on a non-String or null argument; the text itself is never
        // read.
        Intrinsics.checkNotNullParameter((String) object, "it");
        this.fragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
