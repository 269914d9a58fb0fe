/*
 * Config-dialog callback that flips the global gift effect setting. It reads the current state,
 * picks one of two fixed toast texts, clears the fragment's group1Dispatcher when effects are on,
 * shows the toast and then calls toggleGiftEffect().
 */
package app.room.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import gift.RoomManager;
import toast.ToastUtil;

public final class GiftEffectToggleCallback extends Lambda implements Function1 {
    public final AudienceRoomFragment fragment;

    public GiftEffectToggleCallback(AudienceRoomFragment audienceRoomFragment) {
        super(1);
        fragment = audienceRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        RoomManager.InstanceHolder holder = RoomManager.holder;
        // The instance returned here is unused; the gift-effect calls below are static.
        holder.getInstance();
        String openStr = "\u793c\u7269\u7279\u6548\u6253\u5f00";
        // The state is read before the toggle, so true here means effects are on and are about to
        // be switched off.
        if (RoomManager.isGiftEffectEnabled()) {
            fragment.group1Dispatcher.clear();
            openStr = "\u793c\u7269\u7279\u6548\u5173\u95ed";
        }
        ToastUtil.show(openStr);
        holder.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
