/*
 * When an AvatarView leaves its window, its wave view is told to stop. Attach events and other
 * view kinds do nothing beyond the null check.
 */
package app.room.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.room.view.avatar.AvatarView;

public final class AvatarWaveDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (view instanceof AvatarView) {
            ((AvatarView) view).getWaveView().setWaveStart(false);
        }
    }
}
