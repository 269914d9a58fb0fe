/*
 * BaseQuickAdapter for a wish list of gifts. Each row shows the gift image with 12dp rounded
 * corners, its name, an x-prefixed count and a selection background. Items added through addData
 * trigger onDataAdded. Clicking a row removes it through WishItemClickListener, which then calls
 * onItemRemoved. The CreateWishListener given to the constructor serves as the listener for both.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftListBean;

import java.util.ArrayList;

import create.CreateWishListener;
import util.DpConverter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import coil.transform.RoundedCornersTransformation;

public final class WishGiftAdapter extends BaseQuickAdapter {
    public final WishAdapterListener listener;

    /**
     * Told after a gift is added through addData and after a row is removed by a click.
     */
    public interface WishAdapterListener {
        void onDataAdded();

        void onItemRemoved();
    }

    public WishGiftAdapter(ArrayList arrayList, CreateWishListener createWishListener) {
        super(R.layout.room_item_wish, arrayList);
        this.listener = createWishListener;
    }

    /**
     * The item is added through the base adapter first, so onDataAdded runs with the item already
     * in the list.
     */
    public void addData(GiftListBean.GiftListBeanItem giftListBeanItem) {
        Intrinsics.checkNotNullParameter(giftListBeanItem, "data");
        super.addData(giftListBeanItem);
        WishAdapterListener wishAdapterListener = this.listener;
        if (wishAdapterListener != null) {
            getItemCount();
            wishAdapterListener.onDataAdded();
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        GiftListBean.GiftListBeanItem giftListBeanItem = (GiftListBean.GiftListBeanItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(giftListBeanItem, "item");
        ImageView iconView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        ImageView selectBgView = (ImageView) baseViewHolder.getView(R.id.iv_select_bg);
        TextView nameView = (TextView) baseViewHolder.getView(R.id.tv_name);
        ((TextView) baseViewHolder.getView(R.id.tv_num)).setText("x" + giftListBeanItem.getNum());
        String str = null;
        GiftListBean.Gift gift = giftListBeanItem.getGift();
        // A null gift sets null name text and passes null as the image data.
        nameView.setText(gift != null ? gift.getName() : null);
        // 0 and 8 are View.VISIBLE and View.GONE, so an unselected row takes no layout space for
        // the background.
        if (giftListBeanItem.isSelect()) {
            selectBgView.setVisibility(0);
        } else {
            selectBgView.setVisibility(8);
        }
        GiftListBean.Gift gift2 = giftListBeanItem.getGift();
        String giftImg = gift2 != null ? gift2.getGift_img() : str;
        ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(iconView.getContext());
        imageRequestBuilder.data(giftImg);
        imageRequestBuilder.target(iconView);
        // The 12dp radius is converted to pixels once and used for all four corners.
        float radius = DpConverter.dpToPx(12.0f);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(imageRequestBuilder.build());
        // A new listener on each bind ties the click to the item currently shown.
        baseViewHolder.itemView.setOnClickListener(new WishItemClickListener(this, giftListBeanItem));
    }

    /**
     * The Object overload from the base class forwards to the typed addData, so both paths notify
     * the listener. A non-gift object fails the cast.
     */
    @Override
    public void addData(Object obj) {
        addData((GiftListBean.GiftListBeanItem) obj);
    }
}
