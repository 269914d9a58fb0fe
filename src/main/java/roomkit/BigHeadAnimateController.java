package roomkit;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the avatar animation (mount) the big-head seat's user wears (null for none) and plays
 * it on RoomFragment's big-head avatar, on the main thread; null plays an empty path, which stops
 * it. Items that arrive after the fragment dropped this controller (onDestroy), or while it is
 * not resumed, are ignored.
 */
public final class BigHeadAnimateController extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final RoomFragment fragment;

    public BigHeadAnimateController(RoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(DecorationBean.DecorationBeanItem item) {
        if (fragment.mBigHeadAnimateController == null) {
            return Unit.INSTANCE;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isResumed() && fragment.binding != null) {
                String path = item != null ? item.getAnimation_path() : null;
                RoomFragment.requireBinding(fragment).imgHead.playAnimation(path != null ? path : "");
            }
        });
        return Unit.INSTANCE;
    }
}
