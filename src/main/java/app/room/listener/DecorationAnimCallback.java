/*
 * Receives a decoration item, which may be null. If the fragment's userMallListener is set, it
 * posts a DecorationShowTask to the main looper, so the head animation plays on the UI thread
 * whichever thread invoked the callback. A null userMallListener drops the update; the field is
 * only tested here.
 */
package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationAnimCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public DecorationAnimCallback(PaipaiRoomFragment paipaiRoomFragment) {
        super(1);
        fragment = paipaiRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) p1;
        PaipaiRoomFragment paipaiRoomFragment = fragment;
        if (paipaiRoomFragment.userMallListener != null) {
            // Posting also defers the work until current main-thread work ends, and
            // DecorationShowTask then rechecks whether the fragment is resumed.
            new Handler(Looper.getMainLooper()).post(new DecorationShowTask(paipaiRoomFragment, decorationBeanItem));
        }
        return Unit.INSTANCE;
    }
}
