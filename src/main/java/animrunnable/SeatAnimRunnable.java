package animrunnable;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.binding2.PaipaiRoomBinding;

/**
 * Posted task that shows the big-head seat user's new avatar url on PaipaiRoomFragment's big-head
 * avatar. Does nothing once the fragment's view is gone.
 */
public final class SeatAnimRunnable implements Runnable {
    public final PaipaiRoomFragment fragment;
    /** The variant the call site picks; 2 (the big-head avatar) is the only one used. */
    public final int variant;
    public final String url;

    public SeatAnimRunnable(PaipaiRoomFragment fragment, int variant, String url) {
        this.fragment = fragment;
        this.variant = variant;
        this.url = url;
    }

    @Override
    public final void run() {
        PaipaiRoomBinding binding = (PaipaiRoomBinding) fragment.binding;
        if (binding != null) {
            binding.imgHead.setAvatar(url);
        }
    }
}
