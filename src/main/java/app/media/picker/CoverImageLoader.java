/*
 * Receives the result of a cover-image upload started from an EditRoomDialog. On success it stores
 * the returned URL as the dialog's cover path, loads that path into the dialog's cover view with
 * Coil and rounded corners, then hides the loading dialog. On failure it only hides the loading
 * dialog.
 */
package app.media.picker;

import android.widget.ImageView;

import app.binding2.AbstractEditBinding;
import app.upload.UploadCallback;
import kotlin.jvm.internal.Intrinsics;
import util.DpConverter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

public final class CoverImageLoader implements UploadCallback {

    public final EditRoomDialog dialog;

    public CoverImageLoader(EditRoomDialog editRoomDialog) {
        this.dialog = editRoomDialog;
    }

    @Override
    public final void onFailure(String originPath, Throwable throwable) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Failure leaves the dialog's cover path and image view untouched.
        LoadingViewKt.toggleVisibility(this.dialog.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccess(String originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        EditRoomDialog dialog = this.dialog;
        dialog.setCoverPath(accessUrl);
        String str = dialog.getCoverPath();
        AbstractEditBinding abstractEditBinding = dialog.binding;
        // If the dialog's binding has not been assigned yet, this throws before any image load is
        // started.
        if (abstractEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = abstractEditBinding.coverView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(str);
        builder.target(imageView);
        // One converted 16dp radius is applied to all four corners.
        float radius = DpConverter.dpToPx(16.0f);
        builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        // enqueue loads asynchronously, so the loading dialog below is hidden before the image has
        // finished loading.
        imageLoader.enqueue(builder.build());
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
    }
}
