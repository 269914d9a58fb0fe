/*
 * Receives the outcome of an upload started from the create-room screen. On success the returned
 * access URL is posted to the view model's roomName live data. Both outcomes hide the fragment's
 * loading dialog, and a failure does nothing else.
 */
package app.room.create;

import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.jvm.internal.Intrinsics;

import app.upload.UploadCallback;

public final class RoomUploadCallback implements UploadCallback {
    public final CreateRoomFragment fragment;

    public RoomUploadCallback(CreateRoomFragment createRoomFragment) {
        this.fragment = createRoomFragment;
    }

    @Override
    public void onSuccess(String originPath, String accessUrl) {
        // Null arguments throw here, before the view model is touched.
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        this.fragment.getViewModel().roomName.postValue(accessUrl);
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingDialog(), false);
    }

    @Override
    public void onFailure(String originPath, Throwable throwable) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        int i = CreateRoomFragment.ZERO;
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingDialog(), false);
    }
}
