/*
 * Takes a loaded bitmap and makes it a stretchable nine-patch background for a chat-message
 * layout. DecorationBackgroundCallback passes it to ImageViewExKt.getBitmap as the completion
 * callback. A null bitmap leaves the layout's current background as it is.
 */
package app.room.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ninepatch.NinePatchBuilder;
import kotlin.jvm.internal.Lambda;

public final class BackgroundBitmapCallback extends Lambda implements Function1 {

    public final TextView nameView;
    public final LinearLayout layout;

    public BackgroundBitmapCallback(LinearLayout l, TextView n) {
        super(1);
        nameView = n;
        layout = l;
    }

    @Override
    public final Object invoke(Object p1) {

        Bitmap bitmap = (Bitmap) p1;
        if (bitmap != null) {
            // The stretch center is set at half of each dimension, using integer division. For
            // example, a 101x40 bitmap gives setCenterX(50) and setCenterY(20).
            int ninePatchWidth = bitmap.getWidth() / 2;
            int ninePatchHeight = bitmap.getHeight() / 2;

            // Apply NinePatch to the bitmap
            NinePatchBuilder ninePatchBuilder = new NinePatchBuilder(nameView.getContext().getResources(), bitmap);
            ninePatchBuilder.setCenterX(ninePatchWidth);
            ninePatchBuilder.setCenterY(ninePatchHeight);

            NinePatchDrawable ninePatchDrawable = ninePatchBuilder.build();

            // Set the background with a NinePatch drawable
            layout.setBackgroundDrawable(ninePatchDrawable);

        }
        return Unit.INSTANCE;
    }

}
