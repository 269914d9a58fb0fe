/*
 * Queues a top floating-banner message on the room screen. Each call builds a FloatMessageTask
 * drawn in the ffTop container, ending with a FloatBannerClickHandler bound to the current room
 * id, and appends it to the fragment's topQueue.
 */
package app.room.listener;

import android.widget.FrameLayout;
import binding.RoomFragmentBaseRoomBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.jvm.functions.Function11;
import gift.FloatMessageTask;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TopAnimationReference extends Lambda<Unit> implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    /** The room screen whose topAnimation(...) this stands for. */
    public final Object receiver;

    public TopAnimationReference(RoomFragment roomFragment) {
        super(11);
        this.receiver = roomFragment;
    }

    @Override
    public final Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, CommonFlutter commonFlutter) {
        // num, num2 and num3 are unboxed, so a null there throws. num4 and the CommonFlutter value
        // pass through as given.
        int i = num.intValue();
        int i2 = num2.intValue();
        int i3 = num3.intValue();
        Intrinsics.checkNotNullParameter(str, ""); Intrinsics.checkNotNullParameter(str2, ""); Intrinsics.checkNotNullParameter(str3, "");
        RoomFragment roomFragment = (RoomFragment) this.receiver;
        ViewBinding viewBinding = roomFragment.mBinding;
        // Throws if the fragment's binding is null.
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout frameLayout = ((RoomFragmentBaseRoomBinding) viewBinding).ffTop;
        FloatBannerClickHandler endCallback = new FloatBannerClickHandler(roomFragment, roomFragment.getRoomId());
        // The first integer moves to eighth place, and the second follows the container. For
        // example, invoke(s, 3, 9, ...) gives FloatMessageTask(s, ffTop, 9, ..., 3, ...).
        FloatMessageTask task = new FloatMessageTask(str, frameLayout, i2, str2, i3, str3, str4, i, num4, str5, str6, commonFlutter, endCallback);
        roomFragment.topQueue.add(task);
        return Unit.INSTANCE;
    }
}
