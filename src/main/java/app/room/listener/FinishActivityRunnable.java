/*
 * Closes the room fragment's host activity when run, but only while the fragment is still
 * attached.
 */
package app.room.listener;

import androidx.fragment.app.Fragment;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

public final class FinishActivityRunnable implements Runnable {
    public final PaipaiRoomFragment fragment;

    public FinishActivityRunnable(PaipaiRoomFragment roomFragment) {
        this.fragment = roomFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        // requireActivity() throws once the fragment is detached, so the isAdded() check guards
        // it.
        if (fragment.isAdded()) {
            fragment.requireActivity().finish();
        }
    }
}
