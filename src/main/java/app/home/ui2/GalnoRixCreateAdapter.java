/*
 * Binds GalnoRixBean rooms into rows built from a fixed item layout. Each row shows the room name
 * and a cover loaded through Coil. It also takes a background image and a frame stroke colour
 * chosen by its layout position, cycling through two parallel four-entry tables. Tapping a row
 * hands the item to a FootprintClickListener.
 */
package app.home.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.home.bean.GalnoRixBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GalnoRixCreateAdapter extends BaseQuickAdapter {
    /**
     * This list is indexed in parallel with COLOR_HEX_CODES, using the layout position modulo this
     * list's size, so both lists must keep the same length.
     */
    public static final List<Integer> ICON_RES_IDS = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.mipmap.home_galnorix_item_2), Integer.valueOf(R.mipmap.home_galnorix_item_3), Integer.valueOf(R.mipmap.home_galnorix_item_4), Integer.valueOf(R.mipmap.home_galnorix_item_5)});
    /**
     * The third and fourth entries are the same colour, so the third and fourth rows of each cycle
     * share a stroke colour.
     */
    public static final List<String> COLOR_HEX_CODES = CollectionsKt.listOf(new String[]{"#86D6B2", "#F79FA4", "#6BD6F2", "#6BD6F2"});

    public GalnoRixCreateAdapter(List list) {
        super(R.layout.home_item_galnorix_create_item_view, list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        GalnoRixBean item = (GalnoRixBean) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_title, item.getRoomName());
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
        ShapeableImageView sivFrame = (ShapeableImageView) holder.getView(R.id.siv_frame);
        // For example, layout position 6 gives 6 % 4 = 2, which selects the third background and
        // the third colour; the pattern repeats every four rows.
        int layoutPosition = holder.getLayoutPosition() % ICON_RES_IDS.size();
        ivBg.setImageResource(ICON_RES_IDS.get(layoutPosition).intValue());
        sivFrame.setStrokeColor(ColorStateList.valueOf(Color.parseColor(COLOR_HEX_CODES.get(layoutPosition))));
        // The string loaded into the cover view is what StringKt.imageThumbnail100dp returns for
        // the room cover, not the raw cover value.
        String imageThumbnail100dp = StringKt.imageThumbnail100dp(item.getRoomCover());
        Coil.imageLoader(ivCover.getContext()).enqueue(new ImageRequest.Builder(ivCover.getContext()).data(imageThumbnail100dp).target(ivCover).build());
        // A new listener is set on every bind, so a recycled row's click always carries its
        // current item.
        holder.itemView.setOnClickListener(new FootprintClickListener(item));
    }
}
