/*
 * Binds guardian-rank rows for a RecyclerView list. Each row casts its item to a GuardianBean item
 * and fills in a running number, the sender and receiver avatars, the sender's two level badges,
 * both nicknames and a formatted gift total. Both avatars are loaded through
 * ImageRequests.loadInto with a Coil loader taken from the stored activity. Each avatar also gets
 * its own click listener built around the same item.
 */
package room.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.dialog.GuardianClickListener;
import app.dialog.TapHandler;
import coil.ImageLoader;
import coil.Coil;
import imaging.ImageRequests;
import coil.request.ImageRequest;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import java.util.List;

public final class GuardRankAdapter extends BaseQuickAdapter {
    /**
     * Activity whose context supplies the Coil image loader on every bind.
     */
    public final Activity activity;

    public GuardRankAdapter(FragmentActivity activity, List list) {
        super(R.layout.room_item_rank_guard_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast is unchecked, so every element of the list must be a GuardianBean item, or
        // binding throws ClassCastException.
        GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) o;
        // Rows of this list are numbered starting at 4
        ((TextView) baseViewHolder.getView(R.id.tv_number)).setText(String.valueOf(baseViewHolder.getAbsoluteAdapterPosition() + 4));
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_img2);
        // Each avatar path is first mapped by avatarGifOrJpgThumbnail before loading, and the
        // default avatar resource is passed for both drawable arguments of loadInto.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(guardianBeanItem.getSender_user_info().getAvatar());
        Activity activity = this.activity;
        ImageLoader imageLoader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(avatarGifOrJpgThumbnail);
        ImageRequests.loadInto(builder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
        String avatarGifOrJpgThumbnail2 = StringKt.avatarGifOrJpgThumbnail(guardianBeanItem.getReceiver_user_info().getAvatar());
        ImageLoader imageLoader2 = Coil.imageLoader(activity);
        ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
        builder2.data(avatarGifOrJpgThumbnail2);
        ImageRequests.loadInto(builder2, imageView2, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader2);
        LevelTextView levelTextView = (LevelTextView) baseViewHolder.getView(R.id.personalLevelText1);
        LevelTextView levelTextView2 = (LevelTextView) baseViewHolder.getView(R.id.anchorLevelText1);
        GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info = guardianBeanItem.getSender_user_info();
        // Both badges are filled from the sender and none from the receiver; the middle argument
        // is 1 when the matching rank flag is inactive and 0 when it is active.
        levelTextView.setLevel(0, !sender_user_info.getUser_rank_active() ? 1 : 0, sender_user_info.getUser_level());
        levelTextView2.setLevel(1, !sender_user_info.getLive_rank_active() ? 1 : 0, sender_user_info.getLive_level());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(guardianBeanItem.getSender_user_info().getNickname());
        ((TextView) baseViewHolder.getView(R.id.tv_msg_content)).setText(guardianBeanItem.getReceiver_user_info().getNickname());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_last);
        // Row views are recycled, so any compound drawable left on this view is cleared before the
        // total is written.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setText(StringKt.format2KNumber(guardianBeanItem.getGift_total_value()));
        // The two avatars carry different listener types and integer arguments: 2 for the sender
        // and 1 for the receiver.
        imageView.setOnClickListener(new GuardianClickListener(guardianBeanItem, 2));
        imageView2.setOnClickListener(new TapHandler(guardianBeanItem, 1));
    }
}
