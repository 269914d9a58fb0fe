/*
 * Flips the global gift-effect switch when the room config dialog reports a layout change; the int
 * argument is unboxed and ignored. It works the same as the drawer's gift-effect entry, but serves
 * managers and owners.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import gift.RoomManager;

import toast.ToastUtil;

public final class TitleGiftEffectCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleGiftEffectCallback(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        RoomManager.Holder holder = RoomManager.Companion;
        holder.getInstance();
        String str;
        // If effects were on, group1Queue is cleared before the toggle, dropping queued
        // animations.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.group1Queue.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtil.show(str);
        holder.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
