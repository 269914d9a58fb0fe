/*
 * Callback bound to a RoomBaseFragment. Each RaffleBean passed in starts a
 * RoomBaseGiftRaffleCoroutine in the fragment's lifecycle scope, and the callback returns
 * immediately.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.LifecycleOwnerKt;

import com.star.cosmo.room.bean.RaffleBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RoomBaseGiftRaffleHandler extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        RaffleBean raffleBean = (RaffleBean) obj;
        Intrinsics.checkNotNullParameter(raffleBean, "it");
        RoomBaseFragment roomBaseFragment = this.fragment;
        // The coroutine waits until the fragment is resumed and is cancelled instead if the
        // lifecycle is destroyed before that.
        LifecycleOwnerKt.getLifecycleScope(roomBaseFragment).launchWhenResumed(new RoomBaseGiftRaffleCoroutine(raffleBean, roomBaseFragment, null));
        return Unit.INSTANCE;
    }

    public RoomBaseGiftRaffleHandler(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }
}
