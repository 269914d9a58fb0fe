/*
 * Runnable that tells the edit profile activity to refresh its album by calling updateAlbum. The
 * activity is fixed at construction and must be non-null, because the parameter check throws
 * before the call otherwise.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class ProfileRefreshTask implements Runnable {
    public final EditPersonalProfileActivity activity;

    public ProfileRefreshTask(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void run() {
        int defaultIndex = EditPersonalProfileActivity.DEFAULT_INDEX;
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        Intrinsics.checkNotNullParameter(editPersonalProfileActivity, "this$0");
        editPersonalProfileActivity.updateAlbum();
    }
}
