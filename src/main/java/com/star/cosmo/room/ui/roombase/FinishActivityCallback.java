/*
 * Function1 callback given to the owner's room-closing BottomDialog: when it fires with a non-null
 * String, whose text is ignored, it finishes the hosting activity.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public FinishActivityCallback(PaipaiRoomFragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((String) object, "it");
        // requireActivity throws IllegalStateException once the fragment is no longer attached.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
