package androidx.room;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * The app's image-request helper (R8 placed it in this package): loads the built request into an
 * image view with the given loader.
 */
public final class RequestBuilderExKt {
    private RequestBuilderExKt() {
    }

    public static void loadInto(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }
}
