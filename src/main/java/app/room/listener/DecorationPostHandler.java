/*
 * Acts as a one-argument callback that receives a decoration item and posts a
 * DecorationUpdateRunnable for the room fragment to the main thread's looper, returning Unit.
 */
package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import room.decor.DecorationUpdateRunnable;

public final class DecorationPostHandler extends Lambda implements Function1 {

    public final RoomFragment fragment;

    public DecorationPostHandler(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem targetCard = (DecorationBean.DecorationBeanItem) obj;
        RoomFragment roomFragment = this.fragment;
        // While seatListener is null the item is dropped, not queued for later.
        if (roomFragment.seatListener != null) {
            // Posting to the main looper lets invoke be called from any thread, with the update
            // running later on the UI thread.
            new Handler(Looper.getMainLooper()).post(new DecorationUpdateRunnable(roomFragment, 1, targetCard));
        }
        return Unit.INSTANCE;
    }
}
