/*
 * Click handler for a room background row. It marks only the clicked item as selected, tells the
 * adapter's OnBackgroundSelectListener, then redraws the whole list.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBgClickListener implements View.OnClickListener {
    public final RoomBgAdapter adapter;
    public final RoomBgBeanItem item;

    public RoomBgClickListener(RoomBgAdapter backgroundAdapter, RoomBgBeanItem roomBgBeanItem) {
        this.adapter = backgroundAdapter;
        this.item = roomBgBeanItem;
    }

    @Override
    public final void onClick(View view) {
        RoomBgAdapter backgroundAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(backgroundAdapter, "this$0");
        RoomBgBeanItem roomBgBeanItem = this.item;
        Intrinsics.checkNotNullParameter(roomBgBeanItem, "$item");
        // Single selection: clear every item before selecting the clicked one
        for (RoomBgBeanItem bgItem : backgroundAdapter.getData()) {
            bgItem.setSelect(false);
        }
        roomBgBeanItem.setSelect(true);
        RoomBgAdapter.OnBackgroundSelectListener listener = backgroundAdapter.listener;
        if (listener != null) {
            // The listener runs before the redraw, when the data already holds the new selection.
            listener.onBackgroundSelected(roomBgBeanItem);
        }
        // A full refresh is needed because clearing the flags can change any row, not just the
        // clicked one.
        backgroundAdapter.notifyDataSetChanged();
    }
}
