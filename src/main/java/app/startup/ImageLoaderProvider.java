/*
 * Gives Coil a prebuilt image loader: every call to newImageLoader returns the same instance that
 * was passed to the constructor.
 */
package app.startup;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.RealImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderProvider implements ImageLoaderFactory {
    public final ImageLoader imageLoader;

    public ImageLoaderProvider(RealImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public ImageLoader newImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        // The null check runs on each call, so a null loader passed to the constructor only fails
        // here, not at construction.
        Intrinsics.checkNotNullParameter(imageLoader, "$imageloader");
        return imageLoader;
    }
}
