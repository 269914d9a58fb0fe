/*
 * Receives the decoration item for a chat row's frame. With no item, the frame gets the default
 * bubble shape. Otherwise the item's goods image is fetched as a bitmap through getBitmap, and
 * BackgroundBitmapCallback2 makes it the frame's nine-patch background. The name view supplies the
 * Context for the fetch and the Resources for the drawable.
 */
package app.room.chat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.common.ktx.ImageViewExKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecorationCallback extends Lambda implements Function1 {
   public final TextView nameView;
   public final FrameLayout layout;

   public DecorationCallback(FrameLayout layout, TextView nameView) {
      super(1);
      this.layout = layout;
      this.nameView = nameView;
   }

   @Override
   public final Object invoke(Object o) {
      DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) o;
      if (item == null) {
         // A null item also replaces any decorated background the frame still carries from an
         // earlier binding.
         this.layout.setBackgroundResource(cn.tjldxq.tuyin.R.drawable.room_shape_msg_item_default_bg);
      } else {
         TextView nameView = this.nameView;
         Context context = nameView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "tvName.context");
         String goodsImage = item.getGoods_image();
         Function1 bitmapCallback = new BackgroundBitmapCallback2(this.layout, nameView);
         ImageViewExKt.getBitmap(context, goodsImage, bitmapCallback);
      }

      return Unit.INSTANCE;
   }
}
