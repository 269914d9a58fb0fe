package app.room.listener;

import app.binding2.RoomBaseFragmentBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.qgame.animplayer.AnimView;
import functions.BoxOpenListener;
import kotlin.jvm.functions.Function1;
import gift.GiftTask;
import gift.RoomManager;
import kotlin.Unit;
import kotlinx.coroutines.scheduling.Task;
import task.TaskPriority;

public final class GuestStartSvgaAnimReference extends FunctionReferenceImpl implements BoxOpenListener {
    public GuestStartSvgaAnimReference(RoomBaseFragment roomBaseFragment) {
        super(3, roomBaseFragment, RoomBaseFragment.class, "startSvgaAnim", "startSvgaAnim(Ljava/lang/String;Lcom/star/cosmo/base/task/TaskPriority;Lkotlin/jvm/functions/Function1;)V");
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
            Intrinsics.checkNotNull(str);
            ViewBinding viewBinding = roomBaseFragment.mBinding;
            Intrinsics.checkNotNull(viewBinding);
            RoomBaseFragmentBinding binding = (RoomBaseFragmentBinding) viewBinding;
            ViewBinding viewBinding2 = roomBaseFragment.mBinding;
            Intrinsics.checkNotNull(viewBinding2);
            AnimView animView = ((RoomBaseFragmentBinding) viewBinding2).animView;
            SVGAImageView svgaView = binding.svgaView;
            Task task = new GiftTask(str, svgaView, animView, function1);
            task.priority = taskPriority;
            roomBaseFragment.svgaQueue.add(task);
        }
        return Unit.INSTANCE;
    }
}
