/*
 * Turns a fetched bitmap into a nine-patch background for a chat bubble frame. DecorationCallback
 * passes it to getBitmap as the callback for a decoration's image, and a null bitmap leaves the
 * frame's current background in place.
 */
package app.room.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ninepatch.NinePatchBuilder;

public final class BackgroundBitmapCallback2 extends Lambda implements Function1 {
   public final TextView textView;
   public final FrameLayout layout;

   public BackgroundBitmapCallback2(FrameLayout layout, TextView textView) {
      super(1);
      this.layout = layout;
      this.textView = textView;
   }

   @Override
   public final Object invoke(Object o) {
      Bitmap bitmap = (Bitmap) o;
      if (bitmap != null) {
         NinePatchBuilder builder = new NinePatchBuilder(textView.getContext().getResources(), bitmap);
         // Both stretch lines sit at the bitmap's center by integer division, so a 120x61 image
         // stretches at column 60 and row 30 while its edges keep their drawn size.
         builder.setStretchX(bitmap.getWidth() / 2);
         builder.setStretchY(bitmap.getHeight() / 2);
         NinePatchDrawable drawable = builder.build();
         layout.setBackgroundDrawable(drawable);
      }

      return Unit.INSTANCE;
   }
}
