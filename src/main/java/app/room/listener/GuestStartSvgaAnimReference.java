/*
 * Bound reference to the base room screen's startSvgaAnim(String, TaskPriority, Function1). When
 * room effects are turned off in RoomManager, the request is only logged and dropped. Otherwise it
 * becomes a GiftTask that plays on the fragment's SVGA view and animation view, carries the given
 * completion function, and joins the fragment's svgaQueue with the requested priority.
 */
package app.room.listener;

import binding.RoomFragmentBaseRoomBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.qgame.animplayer.AnimView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import gift.GiftTask;
import gift.RoomManager;
import kotlin.Unit;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.base.task.TaskPriority;

public final class GuestStartSvgaAnimReference extends FunctionReferenceImpl implements Function3 {
    public GuestStartSvgaAnimReference(RoomBaseFragment roomBaseFragment) {
        // The superclass stores the fragment as receiver, which invoke casts back to
        // RoomBaseFragment.
        super(3, roomBaseFragment, RoomBaseFragment.class, "startSvgaAnim", "startSvgaAnim(Ljava/lang/String;Lcom/star/cosmo/base/task/TaskPriority;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        TaskPriority taskPriority = (TaskPriority) obj2;
        Function1 function1 = (Function1) obj3;
        Intrinsics.checkNotNullParameter(taskPriority, "");
        RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this.receiver;
        RoomManager.Companion.getInstance();
        if (!RoomManager.isEffectEnabled()) {
            LogUtils.a("");
        } else {
            // Only this enabled branch requires the animation source to be non-null; a null source
            // throws here.
            Intrinsics.checkNotNull(str);
            ViewBinding viewBinding = roomBaseFragment.mBinding;
            Intrinsics.checkNotNull(viewBinding);
            RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) viewBinding;
            ViewBinding viewBinding2 = roomBaseFragment.mBinding;
            Intrinsics.checkNotNull(viewBinding2);
            AnimView animView = ((RoomFragmentBaseRoomBinding) viewBinding2).vapView;
            SVGAImageView svgaView = binding.svgaView;
            BaseTask task = new GiftTask(str, svgaView, animView, function1);
            // Priority is set before the task is queued, so the queue sees its final value.
            task.priority = taskPriority;
            roomBaseFragment.svgaQueue.add(task);
        }
        return Unit.INSTANCE;
    }
}
