/*
 * A Runnable that either hides the edit-profile loading dialog (code 0) or, for any other code,
 * closes a room fragment's activity. The target is cast to the type its code expects.
 */
package app.listeners;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class ViewRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ViewRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                EditPersonalProfileActivity host = (EditPersonalProfileActivity) target;
                // Passing false to toggleVisibility on the activity's loading dialog is the whole
                // of code 0.
                LoadingViewKt.toggleVisibility(host.getLoadingDialog(), false);
                return;
            }
            default: {
                RoomBaseFragment fragment = (RoomBaseFragment) target;
                // requireActivity throws when the fragment is not attached, so a detached fragment
                // is left alone.
                if (fragment.isAdded()) {
                    fragment.requireActivity().finish();
                }
                return;
            }
        }
    }
}
