/*
 * Receives the string produced by the entry check for a room picked in the drawer. An empty string
 * stops the switch. A non-empty one makes the fragment's TRTCVoiceRoom exit the current room, and
 * RoomEnterCallback is given the fragment, the target room and that string as the exit callback.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.PartyListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.listener.RoomEnterCallback;

public final class DrawerRoomSwitchCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;
    public final PartyListBean.Room room;

    public DrawerRoomSwitchCallback(RoomBaseFragment roomBaseFragment, PartyListBean.Room room) {
        super(1);
        this.fragment = roomBaseFragment;
        this.room = room;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it2");
        if (!(str.length() > 0)) {
            return Unit.INSTANCE;
        }
        RoomBaseFragment roomBaseFragment = this.fragment;
        roomBaseFragment.getTrtcVoiceRoom().exitRoom(new RoomEnterCallback(roomBaseFragment, this.room, str));
        return Unit.INSTANCE;
    }
}
