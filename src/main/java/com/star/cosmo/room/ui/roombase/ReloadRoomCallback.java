/*
 * Callback for the SyleVikDialog opened by the bottom bar's emoji button. Once the dialog reports
 * back with a non-null String, whose text is ignored, it fetches the apply-seat list again through
 * the view model.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadRoomCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public ReloadRoomCallback(PaipaiRoomFragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((String) object, "it");
        this.fragment.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
