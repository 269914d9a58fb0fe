/*
 * Sets the animated frame of the room fragment's head avatar (imgHead) from a decoration item when
 * run. The binding is read at run time, so the update happens only while the fragment is resumed.
 * A null decoration passes an empty URL to the frame view.
 */
package app.room.listener;

import binding.RoomFragmentBaseRoomBinding;
import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarView;
import androidx.viewbinding.ViewBinding;

public final class AvatarFrameUpdateRunnable implements Runnable {

    public final RoomBaseFragment fragment;

    /**
     * May be null, which selects the empty-string branch.
     */
    public final DecorationBean.DecorationBeanItem decoration;

    public AvatarFrameUpdateRunnable(RoomBaseFragment roomBaseFragment, DecorationBean.DecorationBeanItem decorationBeanItem) {
        this.fragment = roomBaseFragment;
        this.decoration = decorationBeanItem;
    }

    @Override
    public final void run() {
        String str;
        AvatarView avatarView;
        RoomBaseFragment roomBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
        // A fragment that is not resumed is left unchanged and nothing is read from its binding.
        if (roomBaseFragment.isResumed()) {
            DecorationBean.DecorationBeanItem decorationBeanItem = this.decoration;
            if (decorationBeanItem != null) {
                int ignored = RoomBaseFragment.DEFAULT_VALUE;
                ViewBinding viewBinding = roomBaseFragment.binding;
                // Throws if the fragment's binding is null at run time, even though it is resumed.
                Intrinsics.checkNotNull(viewBinding);
                str = decorationBeanItem.getAnimation_path();
                avatarView = ((RoomFragmentBaseRoomBinding) viewBinding).imgHead;
            } else {
                int ignored = RoomBaseFragment.DEFAULT_VALUE;
                ViewBinding viewBinding2 = roomBaseFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                str = "";
                avatarView = ((RoomFragmentBaseRoomBinding) viewBinding2).imgHead;
            }
            avatarView.getClass();
            Intrinsics.checkNotNullParameter(str, "url");
            // Both branches meet here with the chosen URL and the same imgHead view.
            avatarView.getAvatarFrameView().setFrameUrl(str);
        }
    }
}
