/*
 * Runnable with two uses, chosen by type. Type 0 reports a generic upload failure for the path in
 * data to the UploadCallback in target. Any other value sets the label image from the decoration
 * item in data. CosManager.upload posts it with type 0.
 */
package app.upload;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Intrinsics;

public final class PendingCallback implements Runnable {
    public final int type;
    public final Object target;
    public final Object data;

    public PendingCallback(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        if (type == 0) {
            UploadCallback callback = (UploadCallback) target;
            String path = (String) this.data;
            callback.onFailure(path, new Exception());
        } else {
            GenderLevelLabel genderLevelLabel = (GenderLevelLabel) target;
            DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) data;
            Intrinsics.checkNotNullParameter(genderLevelLabel, "$genderLevelLabel");
            genderLevelLabel.setCustomLab(item != null ? item.getGoods_image() : null);
        }
    }
}
