/*
 * Runnable that, when run, hides the edit profile activity's loading dialog by passing it to
 * toggleVisibility with false. The stored activity must be non-null or the check throws first.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class ProfileLoadingHideTask implements Runnable {
    public final EditPersonalProfileActivity activity;

    public ProfileLoadingHideTask(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void run() {
        int defaultIndex = EditPersonalProfileActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
    }
}
