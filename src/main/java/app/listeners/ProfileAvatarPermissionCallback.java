/*
 * Maps the callback's result code to a sex update on the edit-profile screen, ignoring the
 * permission list.
 */
package app.listeners;

import permission.PermissionRequester;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.List;

public final class ProfileAvatarPermissionCallback implements PermissionRequester.PermissionCallback {
    public final EditPersonalProfileActivity activity;

    public ProfileAvatarPermissionCallback(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int action, List<String> list) {
        // Code 0 sends 1 and code 1 sends 2; any other code changes nothing.
        if (action == 0) {
            EditPersonalProfileActivity.updateSex(activity, 1);
        } else if (action == 1) {
            EditPersonalProfileActivity.updateSex(activity, 2);
        }
    }
}
