package app.room.ui;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.view.WishItemView;

import java.util.List;

/**
 * Grid of the gifts a capsule-toy draw gave: image, name and the count won, without the wish button.
 */
public final class ObtainGiftAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {
    public ObtainGiftAdapter(List<Redemption.Gift> gifts) {
        super(R.layout.room_item_box_obtain_wish, gifts);
    }

    @Override
    protected void convert(BaseViewHolder holder, Redemption.Gift gift) {
        WishItemView itemView = holder.getView(R.id.wiv);
        itemView.setWishState(WishItemView.WishItemState.DISABLE_BTN);
        Coil.imageLoader(itemView.image.getContext()).enqueue(new ImageRequest.Builder(itemView.image.getContext())
                .data(gift.getGift_img()).target(itemView.image).build());
        itemView.name.setText(gift.getGift_name());
        TextView count = itemView.price;
        count.setText("x" + gift.getNum());
        // The count is not a price, so the coin icon is removed.
        count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }
}
