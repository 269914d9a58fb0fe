package app.mine.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildFeedback;

/**
 * The feedback messages sent to a guild, one text row each, with load-more paging.
 */
public final class GuildFeedbackAdapter extends BaseQuickAdapter<GuildFeedback, BaseViewHolder> implements LoadMoreModule {
    public GuildFeedbackAdapter() {
        super(android.R.layout.simple_list_item_1, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuildFeedback item) {
        holder.setText(android.R.id.text1, item.getContent());
    }
}
