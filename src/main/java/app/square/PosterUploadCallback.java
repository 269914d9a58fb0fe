/*
 * Receives the upload result for one local image of PublishPosterActivity. It writes the uploaded
 * URL on success, or the marker "-1" on failure, into that LocalImageItem's uploadUrl. It then
 * asks the activity to re-evaluate its publish state over the whole item list, so every finished
 * upload triggers one check.
 */
package app.square;

import android.net.Uri;

import app.square.adapter.LocalImageItem;
import app.upload.UriUploadCallback2;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;

public final class PosterUploadCallback implements UriUploadCallback2 {

    public final LocalImageItem item;

    public final ArrayList<LocalImageItem> items;

    public final PublishPosterActivity activity;

    public PosterUploadCallback(LocalImageItem localImageItem, ArrayList<LocalImageItem> arrayList, PublishPosterActivity publishPosterActivity) {
        this.item = localImageItem;
        this.items = arrayList;
        this.activity = publishPosterActivity;
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        LocalImageItem localImageItem = this.item;
        localImageItem.getClass();
        // Failure is recorded as "-1" in the same field a success fills with the URL, so the state
        // check below sees a value either way.
        localImageItem.uploadUrl = "-1";
        // Receives the full list, not just this item, so the check can take every image's upload
        // state into account.
        PublishPosterActivity.updatePublishState(this.items, this.activity);
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        LocalImageItem localImageItem = this.item;
        localImageItem.getClass();
        localImageItem.uploadUrl = accessUrl;
        PublishPosterActivity.updatePublishState(this.items, this.activity);
    }
}
