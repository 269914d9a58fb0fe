package animrunnable;

import android.view.View;

import com.star.cosmo.room.view.avatar.SeatAvatarView;

/**
 * Posted task that shows a user's new avatar url on that user's seat view (a dating-room seat).
 */
public final class AvatarAnimRunnable implements Runnable {
    public final View view;
    public final String url;

    public AvatarAnimRunnable(View view, String url) {
        this.view = view;
        this.url = url;
    }

    /** The view must be a SeatAvatarView, or the cast throws. */
    @Override
    public final void run() {
        ((SeatAvatarView) view).setAvatar(url);
    }
}
