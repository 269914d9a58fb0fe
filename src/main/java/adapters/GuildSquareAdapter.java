package adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildItem;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * Guild rows of the guild square and the guild search: icon, name, recruiting slogan and owner.
 * Taps on the icon and on "view" go to the item child click listener, which opens the guild.
 */
public final class GuildSquareAdapter extends BaseQuickAdapter<GuildItem, BaseViewHolder> implements LoadMoreModule {
    public GuildSquareAdapter() {
        super(R.layout.mine_guild_square_item);
        addChildClickViewIds(R.id.avatar, R.id.enter);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuildItem item) {
        holder.setText(R.id.title, item.getGuildName());
        holder.setText(R.id.content, item.getRecruitSlogan());
        holder.setText(R.id.subTitle, "公会长：" + item.getNickname());
        ImageView icon = holder.getView(R.id.avatar);
        Coil.imageLoader(icon.getContext())
                .enqueue(new ImageRequest.Builder(icon.getContext()).data(item.getIcon()).target(icon).build());
    }
}
