/*
 * Click handler for one RoomSeatAdapter row. It logs the bound position and the seat JSON, then
 * passes them to the adapter's itemClickListener if one is set. Position and seat are fixed when
 * the listener is created.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class RoomSeatClickListener implements View.OnClickListener {
    public final RoomSeatAdapter adapter;
    public final int position;
    public final SeatBean seat;

    public RoomSeatClickListener(int position, SeatBean seatBean, RoomSeatAdapter roomSeatAdapter) {
        this.position = position;
        this.seat = seatBean;
        this.adapter = roomSeatAdapter;
    }

    @Override
    public final void onClick(View view) {
        SeatBean seatBean = this.seat;
        Intrinsics.checkNotNullParameter(seatBean, "$item");
        RoomSeatAdapter roomSeatAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(roomSeatAdapter, "this$0");
        LogUtils.e("onItemClick", Integer.valueOf(this.position), MainKt.toJson(seatBean));
        // The listener is read on each click, so a change to the adapter's listener takes effect
        // without a rebind.
        Function2<? super SeatBean, ? super Integer, Unit> listener = roomSeatAdapter.itemClickListener;
        if (listener != null) {
            listener.invoke(seatBean, Integer.valueOf(this.position));
        }
    }
}
