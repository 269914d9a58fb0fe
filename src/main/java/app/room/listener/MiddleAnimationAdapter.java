/*
 * Eleven-argument function object bound to a PaipaiRoomFragment that turns a middle-area animation
 * request into a MiddleAnimationTask. It unboxes the integer arguments and takes the fragment's
 * ffMiddle container from its binding. The click callback is a FloatRoomJumpAction carrying the
 * fragment's current room id, and the finished task is appended to the fragment's middleAnimQueue.
 */
package app.room.listener;

import android.widget.FrameLayout;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.binding2.PaipaiRoomBinding;
import gift.MiddleAnimationTask;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MiddleAnimationAdapter extends Lambda<Unit> implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {
    /** The room screen whose middleAnimation(...) this stands for. */
    public final Object receiver;

    public MiddleAnimationAdapter(PaipaiRoomFragment paipaiRoomFragment) {
        super(11);
        this.receiver = paipaiRoomFragment;
    }

    // Queues a middle animation in the fragment's middle container
    @Override
    public final Unit invoke(String userName, String icon, Integer user, String level, Integer role, Integer roomType, Integer roomId, String roomName, Integer roomIcon, String extend, String owner) {
        // Unboxing throws NullPointerException if any of these four Integers is null. roomIcon
        // stays boxed and is passed on as it is.
        int userValue = user.intValue();
        int roleValue = role.intValue();
        int roomTypeValue = roomType.intValue();
        int roomIdValue = roomId.intValue();
        PaipaiRoomFragment paipaiRoomFragment = (PaipaiRoomFragment) this.receiver;
        // The binding must be non-null, so this can only run while the fragment's view exists.
        Intrinsics.checkNotNull(paipaiRoomFragment.binding);
        FrameLayout ffMiddle = ((PaipaiRoomBinding) paipaiRoomFragment.binding).ffMiddle;
        Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
        FloatRoomJumpAction callback = new FloatRoomJumpAction(paipaiRoomFragment, paipaiRoomFragment.getRoomId());
        // The task's argument order differs from invoke's: the container goes sixth, right after
        // role, and the callback goes last.
        MiddleAnimationTask task = new MiddleAnimationTask(userName, icon, userValue, level, roleValue, ffMiddle, roomTypeValue, roomIdValue, roomName, roomIcon, extend, owner, callback);
        // Tasks are only queued here; nothing in this method starts playback.
        paipaiRoomFragment.middleAnimQueue.add(task);
        return Unit.INSTANCE;
    }
}
