package app.room.listener;

import android.widget.FrameLayout;
import app.binding2.RoomFragmentBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.jvm.functions.Function11;
import gift.FloatMessageTask;
import kotlin.Unit;

public final class TopAnimationReference extends FunctionReferenceImpl implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    public TopAnimationReference(RoomFragment roomFragment) {
        super(11, roomFragment, RoomFragment.class, "topAnimation", "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V");
    }

    @Override
    public final Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, CommonFlutter commonFlutter) {
        int i = num.intValue();
        int i2 = num2.intValue();
        int i3 = num3.intValue();
        Intrinsics.checkNotNullParameter(str, ""); Intrinsics.checkNotNullParameter(str2, ""); Intrinsics.checkNotNullParameter(str3, "");
        RoomFragment roomFragment = (RoomFragment) this.receiver;
        ViewBinding viewBinding = roomFragment.mBinding;
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout frameLayout = ((RoomFragmentBinding) viewBinding).ffTop;
        TopAnimationEndCallback endCallback = new TopAnimationEndCallback(roomFragment);
        FloatMessageTask task = new FloatMessageTask(str, frameLayout, i2, str2, i3, str3, str4, i, num4, str5, str6, commonFlutter, endCallback);
        roomFragment.topQueue.add(task);
        return Unit.INSTANCE;
    }
}
