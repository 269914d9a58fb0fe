package loading;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

/**
 * Posted task that toggles the profile screen's loading dialog: kind 1 shows it (before an upload
 * starts), any other kind hides it.
 */
public final class LoadingRunnable implements Runnable {
    public final EditPersonalProfileActivity activity;
    public final int kind;

    public LoadingRunnable(EditPersonalProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), kind == 1);
    }
}
