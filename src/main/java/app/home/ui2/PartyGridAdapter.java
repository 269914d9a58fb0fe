/*
 * Binds QuickMultipleEntity items into grid cells for a room list that supports paging through
 * LoadMoreModule. Each cell shows values read from the item's room: the number label, category tag
 * icon, rounded cover, room name, heat value and up to four seat-user avatars. Every read calls
 * getRoom() again and falls back to null or zero when the room is null, rather than dereferencing
 * it. Images go through Coil, or through the round image views' own load method.
 */
package app.home.ui2;

import android.widget.ImageView;
import android.widget.TextView;


import util.DpConverter;
import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.CommonRoundImageView;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.collections.CollectionsKt;

public final class PartyGridAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public static final List<Integer> GRID_BACKGROUNDS = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.mipmap.home_grid_bg_1), Integer.valueOf(R.mipmap.home_grid_bg_2), Integer.valueOf(R.mipmap.home_grid_bg_3), Integer.valueOf(R.mipmap.home_grid_bg_4)});

    /**
     * The list passed here is the adapter's initial data, and every element must be a
     * QuickMultipleEntity for the cast in convert.
     */
    public PartyGridAdapter(ArrayList arrayList) {
        super(R.layout.home_item_party_grid, arrayList);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        QuickMultipleEntity item = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvActive = (TextView) holder.getView(R.id.tv_active);
        CommonRoundImageView commonRoundImageView = (CommonRoundImageView) holder.getView(R.id.iv_1);
        CommonRoundImageView commonRoundImageView2 = (CommonRoundImageView) holder.getView(R.id.iv_2);
        CommonRoundImageView commonRoundImageView3 = (CommonRoundImageView) holder.getView(R.id.iv_3);
        CommonRoundImageView commonRoundImageView4 = (CommonRoundImageView) holder.getView(R.id.iv_4);
        ImageView ivTag = (ImageView) holder.getView(R.id.iv_tag);
        ImageView ivActivityFrame = (ImageView) holder.getView(R.id.iv_activity_frame);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        PrettyNumLabel pnl = (PrettyNumLabel) holder.getView(R.id.pnl);
        PartyListBean.Room room = item.getRoom();
        // String.valueOf on a null Integer returns the text "null", so a cell with no room passes
        // "null" as the number.
        String roomNumber = String.valueOf(room != null ? Integer.valueOf(room.getRoom_number()) : null);
        PartyListBean.Room room2 = item.getRoom();
        // The pretty-number flag is a nullable Boolean and is null when the room is missing.
        pnl.setNumber(roomNumber, room2 != null ? Boolean.valueOf(room2.is_pretty_number()) : null, 10, -1, -855638017);
        PartyListBean.Room room3 = item.getRoom();
        String room_category_icon = room3 != null ? room3.getRoom_category_icon() : null;
        Coil.imageLoader(ivTag.getContext()).enqueue(new ImageRequest.Builder(ivTag.getContext()).data(room_category_icon).target(ivTag).build());
        PartyListBean.Room room4 = item.getRoom();
        String coverPath;
        // The thumbnail stays null if either the room or its cover path is null. The assignment
        // inside the condition lets the path be null-checked and used in one expression.
        String imageThumbnail160dp = (room4 == null || (coverPath = room4.getCover_path()) == null) ? null : StringKt.imageThumbnail160dp(coverPath);
        // 12dp is converted to pixels once, and that value is used for all four corners of the
        // rounded-corners transformation.
        float radius = DpConverter.dpToPx(12.0f);
        ImageRequest.Builder transformations = new ImageRequest.Builder(ivActivityFrame.getContext()).data(imageThumbnail160dp).target(ivActivityFrame).transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        Coil.imageLoader(ivActivityFrame.getContext()).enqueue(transformations.build());
        PartyListBean.Room room5 = item.getRoom();
        tvName.setText(room5 != null ? room5.getRoom_name() : null);
        PartyListBean.Room room6 = item.getRoom();
        // A missing room shows whatever formatHotValue returns for 0.
        tvActive.setText(ExtraFunctionKt.formatHotValue(room6 != null ? room6.getHeat_value() : 0L));
        PartyListBean.Room room7 = item.getRoom();
        List<String> seat_user_avatar_list = room7 != null ? room7.getSeat_user_avatar_list() : null;
        if (seat_user_avatar_list != null) {
            // All four avatar views are hidden first, so a recycled cell does not keep avatars
            // from a longer list. The loop then shows only as many views as there are seats.
            ViewClickBinder.setVisible(commonRoundImageView, false);
            ViewClickBinder.setVisible(commonRoundImageView2, false);
            ViewClickBinder.setVisible(commonRoundImageView3, false);
            ViewClickBinder.setVisible(commonRoundImageView4, false);
            // Show one seat avatar per image view, for the first four seats.
            int i = 0;
            // The last index of the indices range is size minus one, so an empty list gives -1 and
            // the loop below is skipped.
            int lastIndex = CollectionsKt.getIndices(seat_user_avatar_list).getLast();
            if (lastIndex >= 0) {
                while (true) {
                    // Indexes 0 to 3 select the first to fourth avatar view, and indexes of 4 or
                    // more match no branch. For example, with six avatars, indexes 0 to 3 fill the
                    // four views while 4 and 5 are stepped over without effect.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    ViewClickBinder.setVisible(commonRoundImageView4, true);
                                    commonRoundImageView4.load(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i)));
                                }
                            } else {
                                ViewClickBinder.setVisible(commonRoundImageView3, true);
                                commonRoundImageView3.load(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i)));
                            }
                        } else {
                            ViewClickBinder.setVisible(commonRoundImageView2, true);
                            commonRoundImageView2.load(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i)));
                        }
                    } else {
                        ViewClickBinder.setVisible(commonRoundImageView, true);
                        commonRoundImageView.load(StringKt.imageThumbnail20dp(seat_user_avatar_list.get(i)));
                    }
                    // The check comes before the increment, so the loop covers 0 to lastIndex
                    // inclusive, like a for loop over the indices.
                    if (i == lastIndex) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }
}
