/*
 * Shows obtained wish gifts as WishItemView cells in their disabled state. Each cell gets the gift
 * image loaded by Coil, the gift name, and its count.
 */
package app.room.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.view.WishItemView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public final class WishObtainAdapter extends BaseQuickAdapter {
    public WishObtainAdapter(ArrayList arrayList) {
        super(R.layout.room_item_box_obtain_wish, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        Redemption.Gift gift = (Redemption.Gift) item;
        WishItemView wishItemView = (WishItemView) baseViewHolder.getView(R.id.wiv);
        // The state is set on every bind, so each recycled cell is disabled whatever it showed
        // before.
        wishItemView.setWishState(WishItemView.WishItemState.DISABLE_BTN);
        String gift_img = gift.getGift_img();
        // The price view shows the gift's count, not a price: num 3 gives "3".
        String price = "" + gift.getNum();
        String gift_name = gift.getGift_name();
        ImageView imageView = wishItemView.image;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        Context context = imageView.getContext();
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(gift_img);
        imageRequestBuilder.target(imageView);
        imageLoader.enqueue(imageRequestBuilder.build());
        wishItemView.name.setText(gift_name);
        TextView textView = wishItemView.price;
        textView.setText(price);
        // Passing 0 for all four resources removes any compound drawables, so the count appears
        // with no icon beside it.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }
}
