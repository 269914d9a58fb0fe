package app.sticker;

import android.view.View;

import androidx.annotation.NonNull;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The report screen's reasons, laid out as tags; a tap picks that reason (one at a time).
 */
public final class ReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /** The picked reason's position, or -1. */
    public int selected = -1;

    public ReportReasonAdapter(List<String> reasons) {
        super(R.layout.common_item_report_reason, reasons);
        setOnItemClickListener((adapter, view, position) -> {
            selected = position;
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String reason) {
        View item = holder.setText(R.id.tv_reason, reason).getView(R.id.tv_reason);
        item.setSelected(holder.getBindingAdapterPosition() == selected);
    }
}
