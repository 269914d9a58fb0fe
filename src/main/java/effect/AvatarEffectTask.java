package effect;

import android.view.View;

import com.star.cosmo.room.view.avatar.SeatAvatarView;

/**
 * Posted task that shows a user's new avatar url on that user's seat view. The int argument is
 * the variant the call site picks; the avatar update is the only one used.
 */
public final class AvatarEffectTask implements Runnable {
    public final View view;
    public final int variant;
    public final String url;

    public AvatarEffectTask(View view, int variant, String url) {
        this.view = view;
        this.variant = variant;
        this.url = url;
    }

    /** The view must be a SeatAvatarView, or the cast throws. */
    @Override
    public final void run() {
        ((SeatAvatarView) view).setAvatar(url);
    }
}
