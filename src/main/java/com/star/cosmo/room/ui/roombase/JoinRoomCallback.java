/*
 * Callback for ActionDispatcher.joinRoom when the drawer picks another room. On a non-empty string
 * it asks the TRTC voice room to exit, and hands the fragment, the target room and that string to
 * RoomJoinCallback2 for the next step.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.PartyListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.listener.RoomJoinCallback2;

public final class JoinRoomCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;
    public final PartyListBean.Room room;

    public JoinRoomCallback(PaipaiRoomFragment frag, PartyListBean.Room room) {
        super(1);
        this.fragment = frag;
        this.room = room;
    }

    @Override
    public final Object invoke(Object object) {
        String it = (String) object;
        Intrinsics.checkNotNullParameter(it, "it2");
        // On an empty string nothing happens and the current room stays joined.
        if (it.length() > 0) {
            PaipaiRoomFragment frag = this.fragment;
            frag.getTrtcVoiceRoom().exitRoom(new RoomJoinCallback2(frag, room, it));
        }
        return Unit.INSTANCE;
    }
}
