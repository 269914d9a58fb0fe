/*
 * ImageEngine for the Matisse picker that loads every image and thumbnail through one Coil
 * ImageLoader. All four load methods funnel into loadInto, which center-crops the target view and
 * enqueues an asynchronous request at the requested size. Thumbnails pass a square size and a
 * placeholder; full images pass no placeholder.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.base2.BaseApplication;

import com.zhihu.matisse.engine.ImageEngine;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class ImageLoaderImpl implements ImageEngine {
    public final ImageLoader loader;

    public ImageLoaderImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Coil.imageLoader returns the application-wide loader, obtained here from the application
        // context; the context argument is only null-checked.
        loader = Coil.imageLoader(BaseApplication.Companion.getContext());
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        loadInto(context, imageView, uri, null, width, height);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Takes the same path as loadImage, with no placeholder.
        loadInto(context, imageView, uri, null, width, height);
    }

    @Override
    public void loadThumbnail(Context context, int sz, Drawable placeholder, ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // sz is used for both dimensions, so 200 requests a 200 by 200 image.
        loadInto(context, imageView, uri, placeholder, sz, sz);
    }

    @Override
    public void loadGifThumbnail(Context context, int sz, Drawable placeholder, ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uri, "uri");
        loadInto(context, imageView, uri, placeholder, sz, sz);
    }

    public void loadInto(Context context, ImageView imageView, Uri uri, Drawable placeholder, int width, int height) {
        // Set on every load, overriding any scale type the layout declared.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The request is built with the caller's context and targets the view, so Coil shows the
        // placeholder at the start and the image when it arrives; enqueue returns without waiting.
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(uri);
        builder.size(width, height);
        builder.placeholder(placeholder);
        builder.target(imageView);
        ImageRequest request = builder.build();
        loader.enqueue(request);
    }

    /** GIFs are drawn as stills in the picker. */
    @Override
    public boolean supportAnimatedGif() {
        return false;
    }
}
