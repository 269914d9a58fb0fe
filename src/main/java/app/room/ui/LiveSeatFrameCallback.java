package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.view.avatar.AvatarLiveView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the avatar frame decoration of a live-room seat's user and shows it around the avatar;
 * no decoration takes the frame away.
 */
public final class LiveSeatFrameCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final LiveSeatAdapter.LiveSeatHolder holder;

    public LiveSeatFrameCallback(LiveSeatAdapter.LiveSeatHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) obj;
        LogUtils.d(item != null ? MainKt.toJson(item) : null);
        String url = item != null ? item.getAnimation_path() : "";
        // The decoration may arrive off the UI thread; views are touched on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            AvatarLiveView view = holder.avatarView;
            if (!url.equals(view.frameUrl)) {
                view.setFrameUrl(url);
            }
        });
        return Unit.INSTANCE;
    }
}
