package app.room.listener;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.binding2.VoiceRoomBinding;
import gift.FloatMessageTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TopAnimationAdapter extends FunctionReferenceImpl implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    public TopAnimationAdapter(PaipaiRoomFragment paipaiRoomFragment) {
        super(11, paipaiRoomFragment, PaipaiRoomFragment.class, "topAnimation", "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V");
    }

    // Queues a top banner animation in the fragment's top container
    @Override
    public final Unit invoke(String toName, Integer giftCount, Integer giftType, String giftName, String senderName, Integer multiClick, String giftId, Integer sendId, String combo, String comboId, CommonFlutter commonFlutter) {
        int giftCountValue = giftCount.intValue();
        int giftTypeValue = giftType.intValue();
        int multiClickValue = multiClick.intValue();
        PaipaiRoomFragment paipaiRoomFragment = (PaipaiRoomFragment) this.c;
        Intrinsics.checkNotNull(paipaiRoomFragment.binding);
        FrameLayout ffTop = ((VoiceRoomBinding) paipaiRoomFragment.binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");
        TopAnimationCallback callback = new TopAnimationCallback(paipaiRoomFragment);
        FloatMessageTask task = new FloatMessageTask(toName, ffTop, giftTypeValue, giftName, multiClickValue, senderName, giftId, giftCountValue, sendId, combo, comboId, commonFlutter, callback);
        paipaiRoomFragment.topAnimQueue.add(task);
        return Unit.INSTANCE;
    }
}
