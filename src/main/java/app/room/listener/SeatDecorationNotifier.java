/*
 * Callback that, when the room fragment's micListener is set, posts a DecorationRunnable with the
 * fragment, the value 1 and the received decoration item to the main thread. It returns Unit in
 * either case.
 */
package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import room.decor.DecorationRunnable;

public final class SeatDecorationNotifier extends Lambda implements kotlin.jvm.functions.Function1 {

    public final RoomFragment room;

    public SeatDecorationNotifier(RoomFragment roomFragment) {
        super(1);
        this.room = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomFragment roomFragment = this.room;
        if (roomFragment.micListener != null) {
            new Handler(Looper.getMainLooper()).post(new DecorationRunnable(roomFragment, 1, decorationBeanItem));
        }
        return lang.Unit.INSTANCE;
    }
}
