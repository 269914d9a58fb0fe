/*
 * Main-thread task that plays or clears an avatar animation on a room fragment's view binding. It
 * does nothing unless the fragment is resumed; a non-null decoration item plays its animation path
 * on avatarView, and a null item passes an empty path to imgHead.
 */
package app.room.listener;

import binding.RoomFragmentBaseRoomBinding;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarView;

import androidx.viewbinding.ViewBinding;

public final class AvatarAnimationTask implements Runnable {
    public final RoomBaseFragment room;
    public final DecorationBean.DecorationBeanItem item;

    public AvatarAnimationTask(RoomBaseFragment roomBaseFragment, DecorationBean.DecorationBeanItem decorationBeanItem) {
        this.room = roomBaseFragment;
        this.item = decorationBeanItem;
    }

    @Override
    public final void run() {
        RoomBaseFragment fragment = this.room;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The task runs some time after it was posted, so the resumed check keeps it from touching
        // views once the fragment has paused or dropped its binding.
        if (fragment.isResumed()) {
            DecorationBean.DecorationBeanItem it = this.item;
            if (it != null) {
                int defaultValue = RoomBaseFragment.baseDefaultValue;
                ViewBinding viewBinding = fragment.binding;
                // checkNotNull throws if the binding is already null, so the cast below never sees
                // null.
                Intrinsics.checkNotNull(viewBinding);
                RoomFragmentBaseRoomBinding roomBinding = (RoomFragmentBaseRoomBinding) viewBinding;
                String animation_path = it.getAnimation_path();
                AvatarView avatarView = roomBinding.avatarView;
                avatarView.playAnimation(animation_path);
                return;
            }
            int defaultValue = RoomBaseFragment.baseDefaultValue;
            ViewBinding viewBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            AvatarView avatarView2 = ((RoomFragmentBaseRoomBinding) viewBinding2).imgHead;
            // An empty path clears the avatar animation.
            avatarView2.playAnimation("");
        }
    }
}
