/*
 * Deferred image load: run() casts the stored view to AvatarView and loads the URL into it. The
 * view must be an AvatarView, or the cast throws ClassCastException.
 */
package app.room.listener;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;

public final class AvatarUrlTask implements Runnable {
    public final View view;
    public final String url;

    public AvatarUrlTask(View view, String str) {
        this.view = view;
        url = str;
    }

    @Override
    public final void run() {
        ((AvatarView) view).load(url);
    }
}
