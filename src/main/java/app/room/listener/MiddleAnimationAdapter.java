package app.room.listener;

import android.widget.FrameLayout;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.binding2.VoiceRoomBinding;
import gift.MiddleAnimTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MiddleAnimationAdapter extends FunctionReferenceImpl implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {
    public MiddleAnimationAdapter(PaipaiRoomFragment paipaiRoomFragment) {
        super(11, paipaiRoomFragment, PaipaiRoomFragment.class, "middleAnimation", "middleAnimation(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;IIILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)V");
    }

    // Queues a middle animation in the fragment's middle container
    @Override
    public final Unit invoke(String userName, String icon, Integer user, String level, Integer role, Integer roomType, Integer roomId, String roomName, Integer roomIcon, String extend, String owner) {
        int userValue = user.intValue();
        int roleValue = role.intValue();
        int roomTypeValue = roomType.intValue();
        int roomIdValue = roomId.intValue();
        PaipaiRoomFragment paipaiRoomFragment = (PaipaiRoomFragment) this.c;
        Intrinsics.checkNotNull(paipaiRoomFragment.binding);
        FrameLayout ffMiddle = ((VoiceRoomBinding) paipaiRoomFragment.binding).ffMiddle;
        Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
        MiddleAnimationCallback callback = new MiddleAnimationCallback(paipaiRoomFragment, roomTypeValue);
        MiddleAnimTask task = new MiddleAnimTask(userName, icon, userValue, level, roleValue, ffMiddle, roomTypeValue, roomIdValue, roomName, roomIcon, extend, owner, callback);
        paipaiRoomFragment.middleAnimQueue.add(task);
        return Unit.INSTANCE;
    }
}
