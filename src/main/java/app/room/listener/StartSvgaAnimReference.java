/*
 * Bound reference to the room screen's startSvgaAnim(String, TaskPriority, Function1). With room
 * effects off in RoomManager, the request is logged and dropped. Otherwise it is logged with the
 * gift_task tag, wrapped in a GiftTask that plays on the SVGA and animation views with the given
 * completion function, and added to the fragment's svgaQueue at the requested priority.
 */
package app.room.listener;

import binding.RoomFragmentBaseRoomBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.qgame.animplayer.AnimView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import gift.GiftTask;
import gift.RoomManager;
import kotlin.Unit;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.base.task.TaskPriority;

public final class StartSvgaAnimReference extends FunctionReferenceImpl implements Function3 {
    public StartSvgaAnimReference(RoomFragment roomFragment) {
        // The fragment passed here becomes the inherited receiver, which invoke casts back to
        // RoomFragment.
        super(3, roomFragment, RoomFragment.class, "startSvgaAnim", "startSvgaAnim(Ljava/lang/String;Lcom/star/cosmo/base/task/TaskPriority;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        TaskPriority taskPriority = (TaskPriority) obj2;
        Function1 function1 = (Function1) obj3;
        Intrinsics.checkNotNullParameter(taskPriority, "");
        RoomFragment roomFragment = (RoomFragment) this.receiver;
        RoomManager.Companion.getInstance();
        if (!RoomManager.isEffectEnabled()) {
            LogUtils.a("");
        } else {
            LogUtils.a(str, taskPriority, "gift_task");
            // Only the enabled path requires a non-null source; a null source throws here after it
            // has been logged.
            Intrinsics.checkNotNull(str);
            ViewBinding viewBinding = roomFragment.mBinding;
            Intrinsics.checkNotNull(viewBinding);
            RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
            ViewBinding viewBinding2 = roomFragment.mBinding;
            Intrinsics.checkNotNull(viewBinding2);
            AnimView animView = ((RoomFragmentBaseRoomBinding) viewBinding2).vapView;
            SVGAImageView svgaView = binding.svgaView;
            BaseTask task = new GiftTask(str, svgaView, animView, function1);
            // Priority is assigned before queuing, so the queue sees the task's final value.
            task.priority = taskPriority;
            roomFragment.svgaQueue.add(task);
        }
        return Unit.INSTANCE;
    }
}
