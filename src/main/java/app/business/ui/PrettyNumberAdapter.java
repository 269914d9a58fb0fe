/*
 * Binds pretty-number goods into recycler rows for a list that supports load-more. Each row shows
 * the number, and when a price item exists it also shows the duration, the price and the diamond
 * icon and picks backgrounds from the item's status and the adapter's style. Taps on the buy panel
 * are reported as child clicks.
 */
package app.business.ui;

import android.view.View;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;


import click.ViewClickBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

public final class PrettyNumberAdapter extends BaseQuickAdapter implements LoadMoreModule {
    /**
     * Style 1 selects one pink artwork set; any other value selects the second set.
     */
    public final int style;

    public PrettyNumberAdapter(int style) {
        super(R.layout.business_beautiful_number_recyclerview_item, null);
        this.style = style;
        // Registers buyPanel so the base adapter reports taps on it through its child-click
        // listener.
        addChildClickViewIds(new int[]{R.id.buyPanel});
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter((PrettyNumberData) obj, "item");
        View view = baseViewHolder.getView(R.id.goods);
        ((TextView) view).setText(String.valueOf(((PrettyNumberData) obj).getNumber()));
        PriceItem priceItem = ((PrettyNumberData) obj).getPriceItem();
        // Without a price item, the duration, price, icon visibility and backgrounds are not
        // touched.
        if (priceItem != null) {
            View view2 = baseViewHolder.getView(R.id.goodsExpireDay);
            ((TextView) view2).setText(priceItem.getDays() + "天");
            View view3 = baseViewHolder.getView(R.id.price);
            ((TextView) view3).setText(String.valueOf(priceItem.getPrice()));
            View view4 = baseViewHolder.getView(R.id.price);
            ViewClickBinder.setVisible(view4, true);
            View view5 = baseViewHolder.getView(R.id.iv_diamond);
            ViewClickBinder.setVisible(view5, true);
            // Status 0 takes the pink backgrounds for both the goods area and the buy panel. Any
            // other status greys only the goods background and leaves the buy panel as it is.
            if (((PrettyNumberData) obj).getStatus() == 0) {
                if (this.style == 1) {
                    baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img);
                    baseViewHolder.getView(R.id.buyPanel).setBackgroundResource(R.mipmap.business_beautiful_number_purchase_bg);
                    return;
                }
                baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img_2);
                baseViewHolder.getView(R.id.buyPanel).setBackgroundResource(R.mipmap.business_beautiful_number_purchase_bg_2);
                return;
            }
            baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_grey_bg_img);
        }
    }
}
