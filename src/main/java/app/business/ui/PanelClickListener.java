/*
 * One class serves two unrelated callbacks, and target holds what the callback in use needs: a
 * PrettyNumberFragment for adapter child clicks, a String array for tab setup. A child click is
 * accepted only when it is past the fragment's click throttle. If the clicked child is the buy
 * panel, the listener opens a PurchaseBottomSheet filled from that entry of prettyNumbers and
 * attaches a PurchaseConfirmListener for the position. Tab configuration titles each tab from the
 * array.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.dialog.PurchaseBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Shared listener: handles buy panel clicks in the pretty number list and
 * sets tab titles for a tab list.
 */
public final class PanelClickListener implements OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Its type must match the callback being used; each method casts it and throws
     * ClassCastException when given the other kind.
     */
    public final Object target;

    public PanelClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseBlackUserAdapter, View view, int i) {
        PrettyNumberFragment prettyNumberFragment = (PrettyNumberFragment) this.target;
        Intrinsics.checkNotNullParameter(prettyNumberFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseBlackUserAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that follow the previous one too quickly
        if (currentTimeMillis - prettyNumberFragment.lastClickTime >= prettyNumberFragment.clickIntervalMs) {
            // Example with clickIntervalMs 2000: clicks at 10000 and 11500 differ by 1500, so the
            // second is dropped and lastClickTime stays 10000; a click at 12000 passes.
            // lastClickTime starts at 0, so the first click always passes. The time is recorded
            // for any accepted child view, not only the buy panel.
            prettyNumberFragment.lastClickTime = currentTimeMillis;
            if (view.getId() == R.id.buyPanel) {
                PurchaseBottomSheet purchaseBottomSheet = new PurchaseBottomSheet();
                Bundle bundle = new Bundle();
                // Position i indexes prettyNumbers, the list initView handed to the adapter, so
                // the clicked cell and the list entry are the same.
                bundle.putString("goodsId", String.valueOf(prettyNumberFragment.prettyNumbers.get(i).getId()));
                bundle.putString("goodsIconUrl", String.valueOf(prettyNumberFragment.prettyNumbers.get(i).getNumber()));
                // When the entry has no price item the conditional yields a null Integer and
                // String.valueOf stores the text "null". The goodsName key receives the day count
                // and goodsIconUrl receives the number.
                bundle.putString("goodsPrice", String.valueOf(prettyNumberFragment.prettyNumbers.get(i).getPriceItem() != null ? Integer.valueOf(prettyNumberFragment.prettyNumbers.get(i).getPriceItem().getPrice()) : null));
                bundle.putString("goodsName", String.valueOf(prettyNumberFragment.prettyNumbers.get(i).getPriceItem() != null ? Integer.valueOf(prettyNumberFragment.prettyNumbers.get(i).getPriceItem().getDays()) : null));
                purchaseBottomSheet.setArguments(bundle);
                // The listener keeps the position, not the entry, and looks the entry up again
                // when the purchase is confirmed.
                purchaseBottomSheet.confirmListener = new PurchaseConfirmListener(purchaseBottomSheet, prettyNumberFragment, i);
                purchaseBottomSheet.show(prettyNumberFragment.requireActivity().getSupportFragmentManager(), purchaseBottomSheet.getTag());
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position comes from TabLayoutMediator and must lie within the array, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        String[] tabList = (String[]) this.target;
        Intrinsics.checkNotNullParameter(tabList, "$tabList");
        tab.setText(tabList[position]);
    }
}
