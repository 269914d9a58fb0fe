/*
 * Binds one seat row in a gift-target picker. It loads the avatar with Coil, then styles the
 * number badge and the avatar background from the bean's index and selection flag. Clicking a row
 * hands the bean to SeatSelectClickListener, which flips the flag and asks the adapter to rebind,
 * so this method is where selection gets drawn.
 */
package app.room.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.DpConverter;

import java.util.List;

public final class GiftSeatAdapter extends BaseQuickAdapter {
    public GiftSeatAdapter(List list) {
        super(R.layout.room_item_user_avatar, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GiftSeatBean giftSeatBean = (GiftSeatBean) item;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_num);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        String userAvatar = giftSeatBean.getUserAvatar();
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
        imageRequestBuilder.data(userAvatar);
        imageRequestBuilder.target(imageView);
        imageLoader.enqueue(imageRequestBuilder.build());
        // The 2 dp padding insets the avatar so that the background set at the end of this method
        // shows as a ring around it.
        int padding = DpConverter.dpToPx(2.0F);
        imageView.setPadding(padding, padding, padding, padding);
        // Index 0 gets an icon badge with no text. Any other index shows its number: index 3
        // selected gives a white "3" on a filled purple circle, and unselected gives a purple "3"
        // on a white circle.
        if (giftSeatBean.getIndex() == 0) {
            textView.setText("");
            textView.setBackgroundResource(giftSeatBean.isSelected() ? R.mipmap.room_dialog_user_select_icon_0 : R.mipmap.room_dialog_user_unselect_icon_0);
        } else if (giftSeatBean.isSelected()) {
            textView.setBackgroundResource(R.drawable.room_shape_circle_975bfb);
            textView.setText(String.valueOf(giftSeatBean.getIndex()));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.room_shape_circle_white);
            textView.setTextColor(Color.parseColor("#975BFB"));
            textView.setText(String.valueOf(giftSeatBean.getIndex()));
        }
        imageView.setBackgroundResource(giftSeatBean.isSelected() ? R.drawable.room_shape_circle_line_1_975bfb : R.color.base_transparent);
        // A new listener is attached on every bind so that it captures the bean now shown in this
        // recycled holder.
        baseViewHolder.itemView.setOnClickListener(new SeatSelectClickListener(giftSeatBean, this, baseViewHolder));
    }
}
