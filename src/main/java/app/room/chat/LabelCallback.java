/*
 * Forwards a decoration item to a GenderLevelLabel by posting a LabelUpdateRunnable2 to the main
 * looper. The label's custom image is therefore set on the UI thread whichever thread invokes this
 * callback, and a null item is forwarded as is.
 */
package app.room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelCallback extends Lambda implements Function1 {
   public final GenderLevelLabel label;

   public LabelCallback(GenderLevelLabel label) {
      super(1);
      this.label = label;
   }

   @Override
   public final Object invoke(Object o) {
      DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) o;
      new Handler(Looper.getMainLooper()).post(new LabelUpdateRunnable2(this.label, item));
      return Unit.INSTANCE;
   }
}
