/*
 * Opens the image picker on the edit-profile screen when the permission callback reports code 0.
 */
package app.listeners;

import permission.PermissionRequester;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.List;

public final class ProfilePermissionCallback implements PermissionRequester.PermissionCallback {
    public final EditPersonalProfileActivity activity;

    public ProfilePermissionCallback(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int action, List<String> list) {
        if (action == 0) {
            // Every other code is ignored, and the list argument is never read.
            activity.pickImages(17);
        }
    }
}
