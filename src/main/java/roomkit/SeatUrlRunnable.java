package roomkit;

import com.star.cosmo.room.ui.roombase.RoomFragment;

/**
 * Posted task that shows the big-head seat user's new avatar url on RoomFragment's big-head
 * avatar. Does nothing once the fragment's view is gone.
 */
public final class SeatUrlRunnable implements Runnable {
    public final RoomFragment fragment;
    public final String url;

    public SeatUrlRunnable(RoomFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void run() {
        if (fragment.binding != null) {
            RoomFragment.requireBinding(fragment).imgHead.setAvatar(url);
        }
    }
}
