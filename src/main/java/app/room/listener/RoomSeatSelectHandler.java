/*
 * Callback that takes an integer and sends it as a signal for the fragment's room through
 * RoomBaseViewModel.sendSignal, passing the fragment's view model and current room id.
 */
package app.room.listener;

import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import kotlin.Unit;

public final class RoomSeatSelectHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final VoiceRoomFragment voiceRoom;

    public RoomSeatSelectHandler(VoiceRoomFragment voiceRoomFragment) {
        super(1);
        this.voiceRoom = voiceRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted; intValue truncates non-integers, so 2.7 is sent as 2.
        int intValue = ((Number) obj).intValue();
        VoiceRoomFragment voiceRoomFragment = this.voiceRoom;
        RoomBaseViewModel.sendSignal(voiceRoomFragment.getViewModel(), voiceRoomFragment.getRoomId(), intValue);
        return Unit.INSTANCE;
    }
}
