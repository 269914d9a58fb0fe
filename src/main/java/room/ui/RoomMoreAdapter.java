/*
 * Binds each room item into a room_item_more_view row. convert casts the item to
 * PartyListBean.Room and queues two Coil image loads, one for the category icon and one for the
 * cover. It then sets the name and the formatted heat value, and picks a row background from the
 * row's position. Rows cycle through four background images.
 */
package room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.collections.CollectionsKt;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.PartyListBean;

import util.DpConverter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.ImageLoader;

import coil.request.ImageRequest;

import coil.transform.RoundedCornersTransformation;

public final class RoomMoreAdapter extends BaseQuickAdapter {
    /**
     * convert picks these backgrounds in turn by row position, so their order here sets the order
     * of the cycle.
     */
    public static final List<Integer> BACKGROUND_RES_IDS = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.mipmap.room_more_bg_1),
            Integer.valueOf(R.mipmap.room_more_bg_2), Integer.valueOf(R.mipmap.room_more_bg_3),
            Integer.valueOf(R.mipmap.room_more_bg_4)});

    public RoomMoreAdapter(ArrayList arrayList) {
        super(R.layout.room_item_more_view, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Every list item must be a PartyListBean.Room; any other element type throws
        // ClassCastException here.
        PartyListBean.Room room = (PartyListBean.Room) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_clap);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_pop);
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.csl_root);
        String room_category_icon = room.getRoom_category_icon();
        // enqueue is asynchronous, and Coil puts the image into the target view later, so convert
        // returns before any image shows.
        ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView2.getContext());
        imageRequestBuilder.data(room_category_icon);
        imageRequestBuilder.target(imageView2);
        imageLoader.enqueue(imageRequestBuilder.build());
        String cover_path = room.getCover_path();
        ImageLoader imageLoader2 = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder2.data(cover_path);
        imageRequestBuilder2.target(imageView);
        // The radius is 12 dp converted to pixels so the rounding looks the same on every screen
        // density, and all four corners use it.
        float radius = DpConverter.dpToPx(12.0f);
        imageRequestBuilder2.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader2.enqueue(imageRequestBuilder2.build());
        textView.setText(room.getRoom_name());
        textView2.setText(ExtraFunctionKt.formatHotValue(room.getHeat_value()));
        // The position modulo the list size wraps the index: with four backgrounds, position 5
        // gives 5 % 4 = 1, which is room_more_bg_2.
        constraintLayout.setBackgroundResource(BACKGROUND_RES_IDS.get(baseViewHolder.getLayoutPosition() % BACKGROUND_RES_IDS.size()).intValue());
    }
}
