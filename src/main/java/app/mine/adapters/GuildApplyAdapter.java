/*
 * List adapter for guild applications with load-more support, which reports taps on the agree and
 * object views as child clicks. Each bind loads the avatar, using the default avatar as both
 * placeholder and error image. It writes a line with the application time, choosing the prefix and
 * colour by type. The subtitle shows "ID:" followed by the user number.
 */
package app.mine.adapters;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ApplyGuildItem;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;
import coil.Coil;
import coil.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class GuildApplyAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public GuildApplyAdapter() {
        super(R.layout.mine_guild_item_apply);
        addChildClickViewIds(R.id.agree);
        addChildClickViewIds(R.id.object);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ApplyGuildItem applyGuildItem = (ApplyGuildItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(applyGuildItem, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(applyGuildItem.getNickname());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.avatar);
        String avatar = applyGuildItem.getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(avatar);
        SavedStateImageRestorer.applyImageRequest(imageRequestBuilder, imageView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
        TextView view;
        String color;
        // Type 0 gets the first prefix in #FCC275, and every other value gets the second prefix in
        // #E78B8B. createTime is taken as seconds and multiplied by 1000L in long arithmetic to
        // give the milliseconds Date expects, so 1700000000 becomes 1700000000000 ms. That is
        // formatted as year-month-day hour:minute.
        if (applyGuildItem.getType() == 0) {
            ((TextView) baseViewHolder.getView(R.id.content)).setText("申请加入公会:" + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(new Date(applyGuildItem.getCreateTime() * 1000L)));
            view = (TextView) baseViewHolder.getView(R.id.content);
            color = "#FCC275";
        } else {
            ((TextView) baseViewHolder.getView(R.id.content)).setText("申请退出公会:" + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(new Date(applyGuildItem.getCreateTime() * 1000L)));
            view = (TextView) baseViewHolder.getView(R.id.content);
            color = "#E78B8B";
        }
        // Both branches only pick the view and the colour string; parseColor and setTextColor run
        // once afterwards.
        view.setTextColor(Color.parseColor(color));
        ((TextView) baseViewHolder.getView(R.id.subTitle)).setText("ID:" + applyGuildItem.getUserNumber());
    }
}
