/*
 * Binds love-rank rows. The item's position decides between a medal image for the top three and a
 * plain number below them. The row then shows the sender's level badges, the sender and receiver
 * avatars, the gift image, both nicknames and the time elapsed since the gift. Sender avatar
 * clicks go to RankClickListener with kind 0, which opens the sender's profile or shows a toast
 * for user id 0; receiver avatar clicks go to ActionClickListener. All images are requested
 * through Coil loaders taken from the stored activity.
 */
package room.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.ImageLoader;
import coil.Coil;
import imaging.ImageRequests;
import app.listener.ActionClickListener;
import coil.request.ImageRequest;


import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LoveRankAdapter extends BaseQuickAdapter {

    /**
     * Supplies the context for the Coil loaders used on each bind.
     */
    public final Activity activity;

    public LoveRankAdapter(FragmentActivity activity, List list) {
        super(R.layout.room_item_rank_love_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast is unchecked, so the list must hold only LoveRankBean items. Below it,
        // visibility 4 is INVISIBLE, so the hidden view keeps its space and the row layout stays
        // aligned; both views are set on every bind because recycled holders keep their last
        // state.
        LoveRankBean.LoveRankBeanItem loveRankBeanItem = (LoveRankBean.LoveRankBeanItem) o;
        // The first three rows show a medal image instead of a number
        if (baseViewHolder.getAbsoluteAdapterPosition() < 3) {
            ((TextView) baseViewHolder.getView(R.id.tv_number)).setVisibility(4);
            ((ImageView) baseViewHolder.getView(R.id.iv_number)).setVisibility(0);
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_number)).setVisibility(0);
            ((ImageView) baseViewHolder.getView(R.id.iv_number)).setVisibility(4);
        }
        LevelTextView levelTextView = (LevelTextView) baseViewHolder.getView(R.id.personalLevelText1);
        LevelTextView levelTextView2 = (LevelTextView) baseViewHolder.getView(R.id.anchorLevelText1);
        LoveRankBean.LoveRankBeanItem.SenderUserInfo sender_user_info = loveRankBeanItem.getSender_user_info();
        levelTextView.setLevel(0, !sender_user_info.getUser_rank_active() ? 1 : 0, sender_user_info.getUser_level());
        levelTextView2.setLevel(1, !sender_user_info.getLive_rank_active() ? 1 : 0, sender_user_info.getLive_level());
        int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
        // Positions 0, 1 and 2 pick the first, second and third medal. Any other position writes
        // position plus one, so position 3 shows 4, which matches its rank.
        if (absoluteAdapterPosition == 0) {
            ((ImageView) baseViewHolder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
        } else if (absoluteAdapterPosition == 1) {
            ((ImageView) baseViewHolder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
        } else if (absoluteAdapterPosition != 2) {
            ((TextView) baseViewHolder.getView(R.id.tv_number)).setText(String.valueOf(baseViewHolder.getAbsoluteAdapterPosition() + 1));
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_img2);
        ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.iv_gift);
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(loveRankBeanItem.getSender_user_info().getAvatar());
        Activity activity = this.activity;
        ImageLoader imageLoader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(avatarGifOrJpgThumbnail);
        // The default avatar resource is passed for both drawable arguments of loadInto.
        ImageRequests.loadInto(builder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
        String avatarGifOrJpgThumbnail2 = StringKt.avatarGifOrJpgThumbnail(loveRankBeanItem.getReceiver_user_info().getAvatar());
        ImageLoader imageLoader2 = Coil.imageLoader(activity);
        ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
        builder2.data(avatarGifOrJpgThumbnail2);
        ImageRequests.loadInto(builder2, imageView2, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader2);
        String avatarGifOrJpgThumbnail3 = StringKt.avatarGifOrJpgThumbnail(loveRankBeanItem.getGift_img());
        ImageLoader imageLoader3 = Coil.imageLoader(activity);
        ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
        builder3.data(avatarGifOrJpgThumbnail3);
        // The gift image skips loadInto and is enqueued directly, with a 100 ms crossfade and no
        // default image resource.
        builder3.target(imageView3);
        builder3.crossfade(100);
        imageLoader3.enqueue(builder3.build());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(loveRankBeanItem.getSender_user_info().getNickname());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_msg_content);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_time);
        // The subtitle is a fixed prefix followed by the receiver's nickname.
        textView.setText("打赏 " + loveRankBeanItem.getReceiver_user_info().getNickname());
        // Elapsed milliseconds are computed once, and every unit below is derived from that one
        // value, so the branch checks agree with each other.
        long love_gift_timestamp = loveRankBeanItem.getLove_gift_timestamp();
        // Elapsed time since the gift; the timestamp is in seconds
        long currentTimeMillis = (System.currentTimeMillis() - (((long) love_gift_timestamp) * 1000));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis);
        long hours = TimeUnit.MILLISECONDS.toHours(currentTimeMillis);
        long days = TimeUnit.MILLISECONDS.toDays(currentTimeMillis);
        CharSequence charSequence;
        // Branches run from the finest unit to the coarsest, and the first that fits wins. For
        // example, 90,000 seconds elapsed gives 1,500 minutes and 25 hours, so it reaches the days
        // branch with days = 1 and shows 1 day ago; 45 days gives 45 / 30 = 1 month. Weeks and
        // months use integer division, so 13 days shows 1 week.
        if (seconds < 60) {
            charSequence = new StringBuilder().append(seconds).append(" 秒前");
        } else if (minutes < 60) {
            charSequence = new StringBuilder().append(minutes).append(" 分钟前");
        } else if (hours < 24) {
            charSequence = new StringBuilder().append(hours).append(" 小时前");
        } else if (days < 7) {
            charSequence = new StringBuilder().append(days).append(" 天前");
        } else if (days < 30) {
            charSequence = new StringBuilder().append(days / 7).append(" 星期前");
        } else if (days < 365) {
            charSequence = new StringBuilder().append(days / 30).append(" 月前");
        } else {
            charSequence = new StringBuilder().append(days / 365).append(" 年前");
        }
        textView2.setText(charSequence.toString());
        // The sender avatar uses kind 0, which RankClickListener treats as a love rank item.
        imageView.setOnClickListener(new RankClickListener(loveRankBeanItem, 0));
        imageView2.setOnClickListener(new ActionClickListener(loveRankBeanItem, 1));
    }
}
