/*
 * Makes gift selection single-choice. Each tap clears every item, marks the tapped one and records
 * it on the dialog as the chosen gift.
 */
package dorvarel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.room.bean.GiftListBean;

import args.GiftSelectDialog;

/** Gift cell taps of {@link GiftSelectDialog}: the tapped gift becomes the only selected one. */
public final class ItemClickListener implements OnItemClickListener {
    public final GiftSelectDialog dialog;

    public ItemClickListener(GiftSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every item must be a GiftListBeanItem, or the cast throws.
        for (Object o : adapter.getData()) {
            ((GiftListBean.GiftListBeanItem) o).setSelect(false);
        }
        GiftListBean.GiftListBeanItem item = (GiftListBean.GiftListBeanItem) adapter.getData().get(position);
        item.setSelect(true);
        dialog.selectedGift = item;
        // Redraws the whole list, because the previously selected cell's position is not kept.
        adapter.notifyDataSetChanged();
    }
}
