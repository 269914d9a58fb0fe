/*
 * Callback given to the SyleVikDialog opened from the bottom bar. It ignores its argument and asks
 * the room view model to reload the apply-seat list.
 */
package app.room.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftPanelSendCallback extends Lambda implements Function1 {
    public final AudienceRoomFragment fragment;

    public GiftPanelSendCallback(AudienceRoomFragment audienceRoomFragment) {
        super(1);
        fragment = audienceRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        fragment.getRoomViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
