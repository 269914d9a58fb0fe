/*
 * One-argument lambda set as the room config dialog's onSeatChanged callback. It ignores its
 * argument and calls exitApp() on the audience fragment, the same exit the back and minimize
 * buttons use.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClosePanelCallback extends Lambda implements Function1 {
    public final AudienceRoomFragment fragment;

    public ClosePanelCallback(AudienceRoomFragment audienceRoomFragment) {
        super(1);
        fragment = audienceRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        RoomFragment roomFragment = fragment;
        roomFragment.exitApp();
        return Unit.INSTANCE;
    }
}
