package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the seat animation decoration of a live-room seat's user and plays it on the seat; no
 * decoration stops it.
 */
public final class LiveSeatAnimationCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final LiveSeatAdapter.LiveSeatHolder holder;

    public LiveSeatAnimationCallback(LiveSeatAdapter.LiveSeatHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) obj;
        LogUtils.d(item != null ? MainKt.toJson(item) : null);
        String url = item != null ? item.getAnimation_path() : "";
        new Handler(Looper.getMainLooper()).post(() -> holder.avatarView.playAnimation(url));
        return Unit.INSTANCE;
    }
}
