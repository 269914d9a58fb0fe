/*
 * Queues a middle-banner animation on the room screen. Each call builds a MiddleAnimationTask
 * drawn in the ffMiddle container, ending with a FloatRoomJumpAction bound to the current room id,
 * and appends it to the fragment's middleQueue.
 */
package app.room.listener;

import android.widget.FrameLayout;
import binding.RoomFragmentBaseRoomBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.jvm.functions.Function11;
import gift.MiddleAnimationTask;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MiddleAnimationReference extends Lambda<Unit> implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {
    /** The room screen whose middleAnimation(...) this stands for. */
    public final Object receiver;

    public MiddleAnimationReference(RoomFragment roomFragment) {
        super(11);
        this.receiver = roomFragment;
    }

    @Override
    public final Unit invoke(String str, String str2, Integer num, String str3, Integer num2, Integer num3, Integer num4, String str4, Integer num5, String str5, String str6) {
        // Unboxing num through num4 throws on null. num5 is passed on boxed and may be null.
        int i = num.intValue();
        int i2 = num2.intValue();
        int i3 = num3.intValue();
        int i4 = num4.intValue();
        Intrinsics.checkNotNullParameter(str, ""); Intrinsics.checkNotNullParameter(str2, ""); Intrinsics.checkNotNullParameter(str3, "");
        RoomFragment roomFragment = (RoomFragment) this.receiver;
        // The fragment's binding is cast to RoomFragmentBaseRoomBinding, and a null binding
        // throws.
        ViewBinding viewBinding = roomFragment.mBinding;
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout frameLayout = ((RoomFragmentBaseRoomBinding) viewBinding).ffMiddle;
        FloatRoomJumpAction endCallback = new FloatRoomJumpAction(roomFragment, roomFragment.getRoomId());
        // The container goes in as the sixth task argument. For example, invoke(a, b, 1, c, 2,
        // ...) gives MiddleAnimationTask(a, b, 1, c, 2, ffMiddle, ...).
        MiddleAnimationTask task = new MiddleAnimationTask(str, str2, i, str3, i2, frameLayout, i3, i4, str4, num5, str5, str6, endCallback);
        roomFragment.middleQueue.add(task);
        return Unit.INSTANCE;
    }
}
