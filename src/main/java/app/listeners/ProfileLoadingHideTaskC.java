/*
 * Runnable whose run passes the edit profile activity's loading dialog to toggleVisibility with
 * false, hiding it. The activity is fixed at construction and must not be null, or the check
 * throws.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class ProfileLoadingHideTaskC implements Runnable {
    public final EditPersonalProfileActivity activity;

    public ProfileLoadingHideTaskC(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void run() {
        int defaultIndex = EditPersonalProfileActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
    }
}
