package app.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.search.bean.ResultEntity;

import app.dialog.PurchaseSheetClickListener;
import app.listener.ActionClickListener;
import cn.tjldxq.tuyin.R;

/**
 * The search results: a room shows its name and number and opens its owner's profile; a user shows the
 * nickname and number and opens that user's profile.
 */
public final class SearchResultAdapter extends BaseQuickAdapter<ResultEntity, BaseViewHolder> {

    public SearchResultAdapter() {
        super(R.layout.search_item_result, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResultEntity item) {
        if (item.room != null) {
            holder.setText(R.id.resultName, item.room.getRoom_name());
            holder.setText(R.id.resultNumber, "ID " + item.room.getRoom_number());
            holder.itemView.setOnClickListener(new ActionClickListener(item.room, 4));
        } else {
            holder.setText(R.id.resultName, item.user.getNick_name());
            holder.setText(R.id.resultNumber, "ID " + item.user.getUser_number());
            holder.itemView.setOnClickListener(new PurchaseSheetClickListener(item.user, 3));
        }
    }
}
