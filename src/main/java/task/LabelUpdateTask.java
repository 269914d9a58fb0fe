package task;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

/**
 * Posted to the main thread: shows a label decoration's picture on a level label (a null item
 * clears it). {@code mode} is the variant its poster picked; each one sets the label's custom
 * picture.
 */
public final class LabelUpdateTask implements Runnable {
    public final GenderLevelLabel genderLevelLabel;
    public final int mode;
    public final DecorationBean.DecorationBeanItem item;

    public LabelUpdateTask(GenderLevelLabel genderLevelLabel, int mode, DecorationBean.DecorationBeanItem item) {
        this.genderLevelLabel = genderLevelLabel;
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void run() {
        genderLevelLabel.setCustomLab(item != null ? item.getGoods_image() : null);
    }
}
