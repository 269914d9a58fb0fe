/*
 * Eleven-argument function object bound to a PaipaiRoomFragment that turns a gift banner request
 * into a FloatMessageTask. It unboxes gift count, gift type and multi-click and takes the ffTop
 * container from the binding. The click callback is a FloatBannerClickHandler for the fragment's
 * current room id, and the task is appended to topAnimQueue, with playback left to that queue.
 */
package app.room.listener;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.binding2.PaipaiRoomBinding;
import gift.FloatMessageTask;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TopAnimationAdapter extends Lambda<Unit> implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    /** The room screen whose topAnimation(...) this stands for. */
    public final Object receiver;

    public TopAnimationAdapter(PaipaiRoomFragment paipaiRoomFragment) {
        super(11);
        this.receiver = paipaiRoomFragment;
    }

    // Queues a top banner animation in the fragment's top container
    @Override
    public final Unit invoke(String toName, Integer giftCount, Integer giftType, String giftName, String senderName, Integer multiClick, String giftId, Integer sendId, String combo, String comboId, CommonFlutter commonFlutter) {
        // These three Integers throw on null; sendId stays boxed and is passed on as it is.
        int giftCountValue = giftCount.intValue();
        int giftTypeValue = giftType.intValue();
        int multiClickValue = multiClick.intValue();
        PaipaiRoomFragment paipaiRoomFragment = (PaipaiRoomFragment) this.receiver;
        // The binding must be non-null, so this only works while the fragment's view exists.
        Intrinsics.checkNotNull(paipaiRoomFragment.binding);
        FrameLayout ffTop = ((PaipaiRoomBinding) paipaiRoomFragment.binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");
        FloatBannerClickHandler callback = new FloatBannerClickHandler(paipaiRoomFragment, paipaiRoomFragment.getRoomId());
        // The constructor order differs from invoke's. For example, invoke("A", 3, 1, ...) builds
        // FloatMessageTask("A", ffTop, 1, giftName, ...), with the container second and the count
        // 3 placed after giftId.
        FloatMessageTask task = new FloatMessageTask(toName, ffTop, giftTypeValue, giftName, multiClickValue, senderName, giftId, giftCountValue, sendId, combo, comboId, commonFlutter, callback);
        paipaiRoomFragment.topAnimQueue.add(task);
        return Unit.INSTANCE;
    }
}
