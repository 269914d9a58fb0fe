/*
 * Click handler for one paipai seat row. It logs the position and the seat JSON at error level,
 * then passes both to the adapter's itemClickListener. PaipaiSeatAdapter creates one per bind, so
 * the position and seat are the ones from that bind.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class PaipaiSeatClickListener implements View.OnClickListener {
    public final PaipaiSeatAdapter adapter;
    public final int position;
    public final SeatBean seat;

    public PaipaiSeatClickListener(int position, SeatBean seatBean, PaipaiSeatAdapter paipaiSeatAdapter) {
        this.position = position;
        this.seat = seatBean;
        this.adapter = paipaiSeatAdapter;
    }

    @Override
    public final void onClick(View view) {
        SeatBean seatBean = this.seat;
        Intrinsics.checkNotNullParameter(seatBean, "$item");
        PaipaiSeatAdapter paipaiSeatAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(paipaiSeatAdapter, "this$0");
        LogUtils.e("onItemClick", Integer.valueOf(this.position), MainKt.toJson(seatBean));
        // The listener is read when the click happens, not at bind time, so a callback set after
        // binding still gets clicks. With a null listener the click is only logged.
        Function2<? super SeatBean, ? super Integer, Unit> listener = paipaiSeatAdapter.itemClickListener;
        if (listener != null) {
            listener.invoke(seatBean, Integer.valueOf(this.position));
        }
    }
}
