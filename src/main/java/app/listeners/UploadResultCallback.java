/*
 * Handles the outcome of an avatar upload on the edit-profile screen: on success the returned URL
 * is saved through a view model job, and on failure the loading indicator is hidden and the error
 * shown.
 */
package app.listeners;

import android.net.Uri;

import databinding.MineEditPersonalProfileActivityBinding;
import coroutine.CoroutineLauncher;
import app.upload.UriUploadCallback2;
import toast.ToastUtil;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

public final class UploadResultCallback implements UriUploadCallback2 {
    public final EditPersonalProfileActivity activity;

    public UploadResultCallback(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Uri originPath, String accessUrl) {
        EditPersonalProfileActivity host = activity;
        MineGeneralViewModel vm = host.getViewModel();
        // The access URL returned by the upload, not the local Uri, is what UpdateAvatarJob
        // receives.
        CoroutineLauncher.launch(vm, new UpdateAvatarJob(vm, accessUrl, null));
    }

    @Override
    public void onFailure(Throwable error, String errorMsg) {
        // Hiding the loading dialog is posted to the root view through ViewRunnable code 0, so it
        // runs on the UI thread even if this callback does not.
        EditPersonalProfileActivity host = activity;
        ((MineEditPersonalProfileActivityBinding) host.getBinding()).rootView.post(new ViewRunnable(host, 0));
        // The toast shows the message from the upload callback unchanged.
        ToastUtil.show(errorMsg);
    }
}
