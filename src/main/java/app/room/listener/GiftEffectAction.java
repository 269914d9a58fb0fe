/*
 * Flips the global gift-effect switch in RoomManager from the room settings dialog. It shows a
 * toast, and when effects were on before the flip it also clears the fragment's pending gift
 * animation queue.
 */
package app.room.listener;

import toast.ToastUtil;
import gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftEffectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final VoiceRoomFragment2 fragment;

    public GiftEffectAction(VoiceRoomFragment2 voiceRoomFragment2) {
        super(1);
        this.fragment = voiceRoomFragment2;
    }

    @Override
    public Unit invoke(Integer num) {
        int layout = num.intValue();
        VoiceRoomFragment2 voiceRoomFragment = this.fragment;
        RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
        instanceHolder.getInstance();
        // Turning effects off drops the queued gift animations
        String message;
        // The switch is read before toggleGiftEffect runs, so this branch sees the state from
        // before the flip. The toggle comes last.
        if (RoomManager.isGiftEffectEnabled()) {
            voiceRoomFragment.group1Queue.clear();
            message = "";
        } else {
            message = "\u793c\u7269\u7279\u6548\u6253\u5f00";
        }
        ToastUtil.show(message);
        instanceHolder.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
