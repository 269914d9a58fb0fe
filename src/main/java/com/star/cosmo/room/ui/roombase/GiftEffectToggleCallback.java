/*
 * Admin config dialog handler for onLayoutChanged that flips the global gift-effect setting in
 * RoomManager. The argument only has to be a Number.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import gift.RoomManager;

import toast.ToastUtil;

public final class GiftEffectToggleCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public GiftEffectToggleCallback(PaipaiRoomFragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object object) {
        ((Number) object).intValue();
        RoomManager.InstanceHolder holder = RoomManager.holder;
        holder.getInstance();
        String msg;
        // The check runs before toggleGiftEffect, so an enabled state here means this call turns
        // effects off: group1Queue is stopped first and the toast names the new state.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.group1Queue.stop();
            msg = "礼物特效关闭";
        } else {
            msg = "礼物特效打开";
        }
        ToastUtil.show(msg);
        holder.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
