/*
 * One-argument callback bound to a PaipaiRoomFragment. Given a RaffleBean, it launches
 * PaipaiAltGiftRaffleCoroutine in the fragment's lifecycle scope and returns at once, without
 * waiting for the dialog.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.LifecycleOwnerKt;

import com.star.cosmo.room.bean.RaffleBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PaipaiAltGiftRaffleHandler extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        RaffleBean raffleBean = (RaffleBean) obj;
        Intrinsics.checkNotNullParameter(raffleBean, "it");
        PaipaiRoomFragment fragment = this.fragment;
        // launchWhenResumed holds the body until the fragment is resumed, and the body is
        // cancelled if the lifecycle is destroyed first.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new PaipaiAltGiftRaffleCoroutine(raffleBean, fragment, null));
        return Unit.INSTANCE;
    }

    public PaipaiAltGiftRaffleHandler(PaipaiRoomFragment paipaiRoomFragment) {
        super(1);
        this.fragment = paipaiRoomFragment;
    }
}
