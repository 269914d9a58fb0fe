package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomFragment;

/**
 * Finishes the host activity when run, only if the fragment is still added, because
 * requireActivity() throws on a detached fragment.
 */
public final class FinishActivityTask implements Runnable {
    public final RoomFragment fragment;

    public FinishActivityTask(RoomFragment roomFragment) {
        fragment = roomFragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded()) {
            fragment.requireActivity().finish();
        }
    }
}
