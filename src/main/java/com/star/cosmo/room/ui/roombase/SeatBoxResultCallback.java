package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.LifecycleOwnerKt;

import com.star.cosmo.room.bean.RaffleBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a box opened for chosen seats in RoomFragment's gift dialog. It shows the raffle
 * result once the fragment is resumed.
 */
public final class SeatBoxResultCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;

    public SeatBoxResultCallback(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RaffleBean raffleBean = (RaffleBean) obj;
        Intrinsics.checkNotNullParameter(raffleBean, "it");
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new RaffleResultTask(raffleBean, fragment, null));
        return Unit.INSTANCE;
    }
}
