/*
 * Toggles selection for one gift seat. It flips the bean's flag, then asks the adapter to rebind
 * the row at the holder's current position so that GiftSeatAdapter.convert redraws it. Each tap
 * changes only this seat.
 */
package app.room.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

public final class SeatSelectClickListener implements View.OnClickListener {
    public final GiftSeatAdapter adapter;
    public final BaseViewHolder holder;
    public final GiftSeatBean seat;

    public SeatSelectClickListener(GiftSeatBean seat, GiftSeatAdapter adapter, BaseViewHolder holder) {
        this.seat = seat;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GiftSeatBean giftSeatBean = this.seat;
        giftSeatBean.setSelected(!giftSeatBean.isSelected());
        this.adapter.notifyItemChanged(this.holder.getAbsoluteAdapterPosition());
    }
}
