/*
 * Callback set as the settings dialog's onModeSelected. It unboxes the chosen mode and sends it as
 * a signal for the fragment's current room through the static RoomBaseViewModel.sendSignal,
 * passing the fragment's view model explicitly.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleRankAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final VoiceRoomFragment2 fragment;

    public TitleRankAction(VoiceRoomFragment2 voiceRoomFragment2) {
        super(1);
        this.fragment = voiceRoomFragment2;
    }

    @Override
    public Unit invoke(Integer num) {
        // A null Integer throws NullPointerException on unboxing, so no signal is sent.
        int mode = num.intValue();
        RoomBaseViewModel.sendSignal(this.fragment.getViewModel(), this.fragment.getRoomId(), mode);
        return Unit.INSTANCE;
    }
}
