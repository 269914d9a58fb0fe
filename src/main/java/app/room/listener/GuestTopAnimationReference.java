package app.room.listener;

import android.widget.FrameLayout;
import app.binding2.RoomBaseFragmentBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import kotlin.jvm.functions.Function11;
import gift.FloatMessageTask;
import kotlin.Unit;

public final class GuestTopAnimationReference extends FunctionReferenceImpl implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    public GuestTopAnimationReference(RoomBaseFragment roomBaseFragment) {
        super(11, roomBaseFragment, RoomBaseFragment.class, "topAnimation", "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V");
    }

    @Override
    public final Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, CommonFlutter commonFlutter) {
        int i = num.intValue();
        int i2 = num2.intValue();
        int i3 = num3.intValue();
        Intrinsics.checkNotNullParameter(str, ""); Intrinsics.checkNotNullParameter(str2, ""); Intrinsics.checkNotNullParameter(str3, "");
        RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this.receiver;
        ViewBinding viewBinding = roomBaseFragment.mBinding;
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout frameLayout = ((RoomBaseFragmentBinding) viewBinding).ffTop;
        GuestTopAnimationEndCallback endCallback = new GuestTopAnimationEndCallback(roomBaseFragment);
        FloatMessageTask task = new FloatMessageTask(str, frameLayout, i2, str2, i3, str3, str4, i, num4, str5, str6, commonFlutter, endCallback);
        roomBaseFragment.topQueue.add(task);
        return Unit.INSTANCE;
    }
}
