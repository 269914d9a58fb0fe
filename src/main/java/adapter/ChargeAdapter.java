package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.ChargeList;

import cn.tjldxq.tuyin.R;

/**
 * The recharge packages of the wallet dialog: diamonds and price of each, the picked one outlined.
 * Taps go to the item click listener, which updates the selection.
 */
public final class ChargeAdapter extends BaseQuickAdapter<ChargeList.Charge, BaseViewHolder> {
    public ChargeAdapter() {
        super(R.layout.wallet_recyclerview_item_charge);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeList.Charge item) {
        holder.setText(R.id.tv_diamond, String.valueOf(item.getDiamond_num()));
        holder.setText(R.id.price, "¥" + formatYuan(item.getCurrency_num()));
        holder.itemView.setBackgroundResource(item.getSelect()
                ? R.drawable.common_select_line_a488fc_8_radius
                : R.drawable.common_select_line_f8f9fd_8_radius);
    }

    /** Whole amounts without decimals (6 rather than 6.0). */
    private static String formatYuan(float yuan) {
        return yuan == (long) yuan ? String.valueOf((long) yuan) : String.valueOf(yuan);
    }
}
