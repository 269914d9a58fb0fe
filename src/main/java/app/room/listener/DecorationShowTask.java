/*
 * Plays a decoration animation on the fragment's imgHead when run, and does nothing unless the
 * fragment is resumed. A null item plays an empty path instead of the item's animation path.
 */
package app.room.listener;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.binding2.PaipaiRoomBinding;

public final class DecorationShowTask implements Runnable {
    public final PaipaiRoomFragment fragment;
    public final DecorationBean.DecorationBeanItem item;

    public DecorationShowTask(PaipaiRoomFragment paipaiRoomFragment, DecorationBean.DecorationBeanItem decorationBeanItem) {
        fragment = paipaiRoomFragment;
        item = decorationBeanItem;
    }

    @Override
    public final void run() {
        // Checked at run time because the task is posted and the fragment may have paused since
        // then.
        if (fragment.isResumed()) {
            if (item != null) {
                ((PaipaiRoomBinding) fragment.binding).imgHead.playAnimation(item.getAnimation_path());
                return;
            }
            ((PaipaiRoomBinding) fragment.binding).imgHead.playAnimation("");
        }
    }
}
