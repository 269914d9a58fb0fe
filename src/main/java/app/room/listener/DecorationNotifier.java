package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/**
 * Forwards a decoration item to the avatar frame once a frame listener exists; the update is
 * posted to the main thread.
 */
public final class DecorationNotifier extends KotlinLambda implements functions.Function1 {

    public final RoomBaseFragment room;

    public DecorationNotifier(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.room = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomBaseFragment roomBaseFragment = this.room;
        if (roomBaseFragment.avatarFrameListener != null) {
            // Fails fast if the view binding is gone before the frame update is queued.
            KotlinIntrinsics.checkNotNull(roomBaseFragment.binding);
            new Handler(Looper.getMainLooper()).post(new AvatarFrameUpdateRunnable(this.room, decorationBeanItem));
        }
        return lang.Unit.INSTANCE;
    }
}
