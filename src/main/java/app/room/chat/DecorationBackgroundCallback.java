/*
 * Chooses the background of a chat-message bubble from an optional decoration item. With no item,
 * the layout gets the default message shape at once. Otherwise the item's goods image is loaded as
 * a bitmap, and BackgroundBitmapCallback applies it later as a nine-patch.
 */
package app.room.chat;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.ktx.ImageViewExKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationBackgroundCallback extends Lambda implements Function1 {
    public final LinearLayout layout;
    public final TextView nameView;

    public DecorationBackgroundCallback(LinearLayout linearLayout, TextView textView) {
        super(1);
        this.layout = linearLayout;
        this.nameView = textView;
    }

    @Override // function.Function1
    public final Object invoke(Object item) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) item;
        LinearLayout linearLayout = this.layout;
        // A null item means no decoration. The default drawable is set synchronously, and no image
        // load is started.
        if (decorationBeanItem == null) {
            linearLayout.setBackgroundResource(R.drawable.room_shape_msg_item_default_bg);
        } else {
            TextView nameView = this.nameView;
            // The name view only supplies the Context for the bitmap load. Both views are handed
            // on so the later callback can reach Resources and set the layout's background.
            Context context = nameView.getContext();
            ImageViewExKt.getBitmap(context, decorationBeanItem.getGoods_image(), new BackgroundBitmapCallback(linearLayout, nameView));
        }
        return Unit.INSTANCE;
    }
}
