/*
 * Same flow as DecorationAnimCallback, but gated on the fragment's seatStateListener instead of
 * userMallListener. When that field is set, it posts a RoomUiRunnable carrying the fragment, 0 and
 * the item to the main looper; when it is null, the item is dropped.
 */
package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationUpdateCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public DecorationUpdateCallback(PaipaiRoomFragment paipaiRoomFragment) {
        super(1);
        fragment = paipaiRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) p1;
        PaipaiRoomFragment paipaiRoomFragment = fragment;
        if (paipaiRoomFragment.seatStateListener != null) {
            // The 0 and the item go unchanged to RoomUiRunnable, which decides what they do on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new RoomUiRunnable(paipaiRoomFragment, 0, decorationBeanItem));
        }
        return Unit.INSTANCE;
    }
}
