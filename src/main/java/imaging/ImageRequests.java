package imaging;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * Finishes an image request that already has its data: targets the view and enqueues it.
 */
public final class ImageRequests {
    private ImageRequests() {
    }

    /** Loads the request into {@code imageView}. */
    public static void enqueueInto(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }

    /** Loads the request into {@code imageView}, showing {@code placeholderRes} while loading and {@code errorRes} on failure. */
    public static void loadInto(ImageRequest.Builder builder, ImageView imageView, int placeholderRes, int errorRes, ImageLoader imageLoader) {
        builder.target(imageView);
        builder.placeholder(placeholderRes);
        builder.error(errorRes);
        imageLoader.enqueue(builder.build());
    }
}
