/*
 * Sets a GenderLevelLabel's custom image to a decoration item's goods image. It runs on the main
 * thread after LabelUpdateCallback posts it.
 */
package app.room.chat;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

public final class LabelUpdateRunnable implements Runnable {
    public final GenderLevelLabel genderLevelLabel;
    public final DecorationBean.DecorationBeanItem item;

    public LabelUpdateRunnable(GenderLevelLabel genderLevelLabel, DecorationBean.DecorationBeanItem item) {
        this.genderLevelLabel = genderLevelLabel;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GenderLevelLabel genderLevelLabel = this.genderLevelLabel;
        DecorationBean.DecorationBeanItem decorationBeanItem = this.item;
        // A null item passes null to setCustomLab rather than skipping the call.
        genderLevelLabel.setCustomLab(decorationBeanItem != null ? decorationBeanItem.getGoods_image() : null);
    }
}
