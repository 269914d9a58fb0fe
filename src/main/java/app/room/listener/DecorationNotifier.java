/*
 * Callback that takes a decoration item and, while the room fragment's decorationNotifier field is
 * set, posts an AvatarFrameUpdateRunnable carrying that item to the main thread. The binding is
 * checked non-null first, so a fragment without a view throws here rather than in the posted task.
 */
package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class DecorationNotifier extends Lambda implements kotlin.jvm.functions.Function1 {

    public final RoomBaseFragment room;

    public DecorationNotifier(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.room = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomBaseFragment roomBaseFragment = this.room;
        if (roomBaseFragment.decorationNotifier != null) {
            Intrinsics.checkNotNull(roomBaseFragment.binding);
            new Handler(Looper.getMainLooper()).post(new AvatarFrameUpdateRunnable(this.room, decorationBeanItem));
        }
        return kotlin.Unit.INSTANCE;
    }
}
