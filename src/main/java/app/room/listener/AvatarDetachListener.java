/*
 * Stops the wave animation of an AvatarPaipaiView when it is detached from the window. Attaching
 * does nothing and views of other types are ignored, so the listener can be added to any view.
 */
package app.room.listener;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

public final class AvatarDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (view instanceof AvatarPaipaiView) {
            AvatarPaipaiView avatarView = (AvatarPaipaiView) view;
            avatarView.getWaveView().setWaveStart(false);
        }
    }
}
