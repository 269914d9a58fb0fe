package app.decoration;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.DecorationItem;

import app.dialog.PurchaseBottomSheet;
import cn.tjldxq.tuyin.R;

/**
 * Taps on a decoration in the shop grid: the buy panel opens the purchase sheet for that item,
 * whose confirm buys it (DecorationConfirmListener).
 */
public final class GoodsItemChildClickListener implements OnItemChildClickListener {
    public final GoodsListFragment fragment;

    public GoodsItemChildClickListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() != R.id.buyPanel) {
            return;
        }
        // The adapter shows the fragment's items list, so the position indexes it directly.
        DecorationItem item = fragment.items.get(position);
        PurchaseBottomSheet sheet = new PurchaseBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", String.valueOf(item.getId()));
        bundle.putString("goodsIconUrl", item.getGoodsImage());
        bundle.putString("goodsPrice", String.valueOf(item.getPrice()));
        bundle.putString("goodsName", item.getGoodsName());
        sheet.setArguments(bundle);
        sheet.confirmListener = new DecorationConfirmListener(fragment, position);
        sheet.show(fragment.requireActivity().getSupportFragmentManager(), sheet.getTag());
    }
}
