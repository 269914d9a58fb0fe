/*
 * Click handler for a wish row. It removes the row's gift from the adapter, then calls
 * onItemRemoved on the adapter's listener if one is set.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.GiftListBean;

import kotlin.jvm.internal.Intrinsics;

public final class WishItemClickListener implements View.OnClickListener {
    public final WishGiftAdapter adapter;
    public final GiftListBean.GiftListBeanItem item;

    public WishItemClickListener(WishGiftAdapter wishGiftAdapter, GiftListBean.GiftListBeanItem giftListBeanItem) {
        this.adapter = wishGiftAdapter;
        this.item = giftListBeanItem;
    }

    @Override
    public final void onClick(View view) {
        WishGiftAdapter wishGiftAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(wishGiftAdapter, "this$0");
        GiftListBean.GiftListBeanItem giftListBeanItem = this.item;
        Intrinsics.checkNotNullParameter(giftListBeanItem, "$item");
        // remove is given the item, not a position, so it targets the gift that was bound when
        // this listener was created.
        wishGiftAdapter.remove(giftListBeanItem);
        WishGiftAdapter.WishAdapterListener wishAdapterListener = wishGiftAdapter.listener;
        if (wishAdapterListener != null) {
            // Called after the removal, so the listener sees the shortened list.
            wishAdapterListener.onItemRemoved();
        }
    }
}
