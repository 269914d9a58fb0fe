/*
 * Binds Bill records into list rows. Each row gets a title from the notes or the trade
 * description, a signed diamond amount colored by genre, a formatted creation time, and a
 * background that rounds the first row and rows flagged isEnd. Implementing LoadMoreModule enables
 * the adapter library's load-more support.
 */
package app.wallet;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.Bill;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.blankj.utilcode.util.TimeUtils;

public final class BillAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public BillAdapter() {
        super(R.layout.wallet_recyclerview_item_bills, null);
    }

    /**
     * createTime is read as seconds and multiplied by the long 1000L, so the product is computed
     * in long (2 becomes 2000 ms). Row 0 always gets the top-rounded shape, even when it is also
     * flagged isEnd. Other rows get the bottom-rounded shape only when isEnd is true, and plain
     * white otherwise.
     */
    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        Bill item = (Bill) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Genre 1 shows the amount as a credit, with a plus sign in amber. Every other genre value
        // shows a minus sign in black, so 50 diamonds appears as "+50" or "-50".
        if (item.getGenre() == 1) {
            ((TextView) holder.getView(R.id.title)).setText(String.valueOf(item.getNotes() != null ? item.getNotes() : item.getTradeCodeDesc()));
            ((TextView) holder.getView(R.id.subTitle)).setText("+" + item.getDiamond());
            ((TextView) holder.getView(R.id.subTitle)).setTextColor(Color.parseColor("#FFBC10"));
        } else {
            ((TextView) holder.getView(R.id.title)).setText(String.valueOf(item.getNotes() != null ? item.getNotes() : item.getTradeCodeDesc()));
            ((TextView) holder.getView(R.id.subTitle)).setText("-" + item.getDiamond());
            ((TextView) holder.getView(R.id.subTitle)).setTextColor(Color.parseColor("#000000"));
        }

        ((TextView) holder.getView(R.id.content)).setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime() * 1000L)));
        ((ConstraintLayout) holder.getView(R.id.itemPanel)).setBackgroundResource(holder.getAbsoluteAdapterPosition() == 0 ? R.drawable.common_shape_bg_white_top_radius_16 : item.isEnd() ? R.drawable.common_shape_bg_white_bottom_radius_16 : R.color.common_white);
    }
}
