/*
 * Function reference to PaipaiRoomFragment.startSvgaAnim that takes an animation source string, a
 * TaskPriority and a completion listener. When RoomManager's gift-effect switch is on, it builds a
 * GiftTask over the fragment's SVGA view and AnimView, sets the task's priority and appends it to
 * group1Queue. That is the same queue GiftEffectAction clears when effects are turned off. When
 * the switch is off the request is only logged, so no task is built and the listener is never
 * handed on.
 */
package app.room.listener;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.qgame.animplayer.AnimView;

import app.binding2.PaipaiRoomBinding;
import gift.GiftTask;
import gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.blankj.utilcode.util.LogUtils;

public final class SvgaAnimAdapter extends FunctionReferenceImpl implements Function3 {
    public SvgaAnimAdapter(PaipaiRoomFragment paipaiRoomFragment) {
        // The arity 3 and the JVM signature string describe startSvgaAnim, so any reflection on
        // this reference reports that method and its parameter types.
        super(3, paipaiRoomFragment, PaipaiRoomFragment.class, "startSvgaAnim", "startSvgaAnim(Ljava/lang/String;Lcom/star/cosmo/base/task/TaskPriority;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p12, Object p2) {
        String str = (String) p1;
        TaskPriority priority = (TaskPriority) p12;
        Function1 listener = (Function1) p2;
        // Only priority is checked up front. A null source fails later at checkNotNull, and only
        // when effects are on.
        Intrinsics.checkNotNullParameter(priority, "");
        PaipaiRoomFragment paipaiRoomFragment = (PaipaiRoomFragment) this.receiver;
        RoomManager.holder.getInstance();
        // Gift animations are only played while gift effects are enabled
        if (!RoomManager.isGiftEffectEnabled()) {
            LogUtils.d("");
        } else {
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNull(paipaiRoomFragment.binding);
            // Both locals come from the same binding; the views are read fresh on every call.
            PaipaiRoomBinding binding = (PaipaiRoomBinding) paipaiRoomFragment.binding;
            Intrinsics.checkNotNull(paipaiRoomFragment.binding);
            PaipaiRoomBinding binding2 = (PaipaiRoomBinding) paipaiRoomFragment.binding;
            AnimView svgaPlayerView = binding2.animView;
            SVGAImageView svgaImageView = binding.svgaView;
            BaseTask simpleAnimTask = new GiftTask(str, svgaImageView, svgaPlayerView, listener);
            // Priority is assigned before the task is queued, so the task never sits in
            // group1Queue with its default priority.
            simpleAnimTask.priority = priority;
            paipaiRoomFragment.group1Queue.add(simpleAnimTask);
        }
        return Unit.INSTANCE;
    }
}
