/*
 * Child-click handler for MyGiftFragment's gift rows that reacts only to taps on the buy panel.
 */
package app.decoration;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.GiftListBean;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GiftBuyClickListener implements OnItemChildClickListener {
    public final MyGiftFragment fragment;

    public GiftBuyClickListener(MyGiftFragment myGiftFragment) {
        this.fragment = myGiftFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseBlackUserAdapter, View view, int i2) {
        MyGiftFragment myGiftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseBlackUserAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps on other child views do nothing. For the buy panel, the gift at the tapped position
        // is read from getGifts(), checked for null and cast to GiftListBean.Gift. An index
        // outside the list throws.
        if (view.getId() == R.id.buyPanel) {
            Object item = myGiftFragment.getGifts().get(i2);
            Intrinsics.checkNotNullExpressionValue(item, "list[position]");
            GiftListBean.Gift gift = (GiftListBean.Gift) item;
        }
    }
}
