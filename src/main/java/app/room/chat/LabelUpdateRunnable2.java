/*
 * Main-thread task that sets a GenderLevelLabel's custom image to the goods image of a decoration
 * item.
 */
package app.room.chat;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Intrinsics;

public final class LabelUpdateRunnable2 implements Runnable {
   public final GenderLevelLabel label;
   public final DecorationBean.DecorationBeanItem item;

   public LabelUpdateRunnable2(GenderLevelLabel label, DecorationBean.DecorationBeanItem item) {
      this.label = label;
      this.item = item;
   }

   @Override
   public final void run() {
      GenderLevelLabel label = this.label;
      // Throws if the label is null, before anything is read from the item.
      Intrinsics.checkNotNullParameter(label, "$genderLevelLabel");
      // A null item, or an item without an image, passes null to setCustomLab instead of skipping
      // the call.
      String goodsImage = null;
      DecorationBean.DecorationBeanItem item = this.item;
      if (item != null) {
         goodsImage = item.getGoods_image();
      }

      label.setCustomLab(goodsImage);
   }
}
