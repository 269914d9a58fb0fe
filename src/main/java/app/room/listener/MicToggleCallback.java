/*
 * Config-dialog callback set as onNameSelected. It ignores its argument and calls destroyRoom() on
 * the room view model.
 */
package app.room.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MicToggleCallback extends Lambda implements Function1 {
    public final AudienceRoomFragment fragment;

    public MicToggleCallback(AudienceRoomFragment audienceRoomFragment) {
        super(1);
        fragment = audienceRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        fragment.getRoomViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
