package app.room.ui;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click on one seat of the live room's seat list: hands the seat and its position, as they were
 * when the row was bound, to the adapter's item click listener.
 */
public final class LiveSeatClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean seat;
    public final LiveSeatAdapter adapter;

    public LiveSeatClickListener(int position, SeatBean seat, LiveSeatAdapter adapter) {
        this.position = position;
        this.seat = seat;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        LogUtils.e("onItemClick", Integer.valueOf(position), MainKt.toJson(seat));
        // Read at click time, so a listener set after binding still gets the click.
        Function2<? super SeatBean, ? super Integer, Unit> listener = adapter.itemClickListener;
        if (listener != null) {
            listener.invoke(seat, Integer.valueOf(position));
        }
    }
}
