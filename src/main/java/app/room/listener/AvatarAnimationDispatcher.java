/*
 * Callback that receives a decoration item and, when the room fragment still holds its
 * avatarAnimationDispatcher reference, posts an AvatarAnimationTask to the main thread to play
 * that item's animation. It returns Unit, so it can serve as a Kotlin one-argument function.
 */
package app.room.listener;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class AvatarAnimationDispatcher extends Lambda implements kotlin.jvm.functions.Function1 {

    public final RoomBaseFragment room;

    public AvatarAnimationDispatcher(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.room = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomBaseFragment roomBaseFragment = this.room;
        // Nothing is queued when the fragment's dispatcher field is null; checkNotNull on the
        // binding then throws right here if the view binding is gone, before any task is posted.
        if (roomBaseFragment.avatarAnimationDispatcher != null) {
            Intrinsics.checkNotNull(roomBaseFragment.binding);
            new Handler(Looper.getMainLooper()).post(new AvatarAnimationTask(this.room, decorationBeanItem));
        }
        return kotlin.Unit.INSTANCE;
    }
}
