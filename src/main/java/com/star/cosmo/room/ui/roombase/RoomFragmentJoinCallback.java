/*
 * Continues a room switch picked in the drawer. Given a non-empty password string, it exits the
 * current voice room and passes this fragment, the picked room and the password to
 * RoomEnterFragmentCallback; an empty string does nothing.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.PartyListBean;

import app.room.listener.RoomEnterFragmentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomFragmentJoinCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;
    public final PartyListBean.Room room;


    @Override
    public final Object invoke(Object obj) {
        String pwd = (String) obj;
        if (pwd.length() > 0) {
            this.fragment.getTrtcVoiceRoom().exitRoom(new RoomEnterFragmentCallback(this.fragment, this.room, pwd));
        }
        return Unit.INSTANCE;
    }

    public RoomFragmentJoinCallback(RoomFragment fragment, PartyListBean.Room room) {
        super(1);
        this.fragment = fragment;
        this.room = room;
    }
}
