/*
 * Flips the room-wide gift effect setting from the settings dialog. It ignores the numeric
 * argument and shows a toast chosen from the state before the flip. When effects were on, it first
 * empties the fragment's first animation queue, which holds the entry effects.
 */
package com.star.cosmo.room.ui.roombase;

import gift.RoomManager;
import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftEffectToggle extends Lambda implements Function1 {
    public final RoomFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        RoomManager.InstanceHolder value = RoomManager.holder;
        value.getInstance();
        String text;
        // The toast text and the queue clear both follow the old state. toggleGiftEffect runs
        // after them, so calling it earlier would invert the message and skip the clear when
        // effects are switched off.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.mGroup1ThreadExecutor.clear();
            text = "礼物特效关闭";
        } else {
            text = "礼物特效打开";
        }
        ToastUtil.show(text);
        value.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }

    public GiftEffectToggle(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }
}
