/*
 * Runnable that starts a paipai seat avatar's animation from a decoration item's animation path.
 * PlayAnimationCallback posts it to the main looper, so the view call runs on the UI thread.
 */
package app.room.ui;

import com.star.cosmo.room.bean.DecorationBean;

public final class AnimationPlayTask implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final PaipaiSeatAdapter.PaipaiSeatHolder holder;

    public AnimationPlayTask(DecorationBean.DecorationBeanItem decorationBeanItem, PaipaiSeatAdapter.PaipaiSeatHolder paipaiSeatHolder) {
        this.item = decorationBeanItem;
        this.holder = paipaiSeatHolder;
    }

    @Override
    public final void run() {
        // A null item passes an empty path instead of dereferencing null.
        this.holder.avatarView.playAnimation(this.item != null ? this.item.getAnimation_path() : "");
    }
}
