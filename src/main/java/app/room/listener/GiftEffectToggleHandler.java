/*
 * Callback that flips the global gift-effect switch in RoomManager and shows a toast naming the
 * new state.
 */
package app.room.listener;

import kotlin.jvm.internal.Lambda;

import gift.RoomManager;
import kotlin.Unit;
import toast.ToastUtil;

public final class GiftEffectToggleHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final VoiceRoomFragment voiceRoom;

    public GiftEffectToggleHandler(VoiceRoomFragment voiceRoomFragment) {
        super(1);
        this.voiceRoom = voiceRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        String message;
        RoomManager.InstanceHolder holder = RoomManager.holder;
        holder.getInstance();
        {
            // The flag is read before toggling, so true means effects are being turned off; in
            // that case the fragment's group1Queue is emptied and its queued entries are dropped.
            boolean isGiftEffectEnabled = RoomManager.isGiftEffectEnabled();
            if (isGiftEffectEnabled) {
                this.voiceRoom.group1Queue.clear();
                message = "礼物特效关闭";
            } else {
                message = "礼物特效打开";
            }
            ToastUtil.show(message);
            holder.getInstance();
            RoomManager.toggleGiftEffect();
        }
        return Unit.INSTANCE;
    }
}
