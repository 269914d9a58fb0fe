/*
 * Adapter for gift rewards over the list passed to the constructor, with no load-more or child
 * clicks. Each bind queues a Coil request that loads the gift image into the row. It shows the
 * gift name, and a count written as "x " plus the number, so num 3 displays as "x 3".
 */
package app.mine.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RaffleBean;

import java.util.ArrayList;
import coil.Coil;
import coil.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class BoxObtainAdapter extends BaseQuickAdapter {
    public BoxObtainAdapter(ArrayList arrayList) {
        super(R.layout.mine_item_box_obtain, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        RaffleBean.Gift gift = (RaffleBean.Gift) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(gift, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2= (TextView) baseViewHolder.getView(R.id.tv_num);
        String gift_img = gift.getGift_img();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(gift_img);
        imageRequestBuilder.target(imageView);
        // enqueue is asynchronous, so the image arrives after convert has returned.
        imageLoader.enqueue(imageRequestBuilder.build());
        textView.setText(gift.getGift_name());
        textView2.setText("x " + gift.getNum());
    }
}
