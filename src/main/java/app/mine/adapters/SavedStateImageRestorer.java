/*
 * Offers a static helper that sets the target, placeholder and error image on a Coil request
 * builder and enqueues the request. It also implements x7.m_2.a_2 by building a z8.c_2 from three
 * ints read from a Bundle.
 */
package app.mine.adapters;

import android.os.Bundle;
import android.widget.ImageView;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class SavedStateImageRestorer implements x7.m_2.a_2 {
    public static void applyImageRequest(ImageRequest.Builder imageRequestBuilder, ImageView imageView, int defaultRes, int fallbackRes, ImageLoader imageLoader) {
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.placeholder(defaultRes);
        imageRequestBuilder.error(fallbackRes);
        imageLoader.enqueue(imageRequestBuilder.build());
    }

    @Override // x7.m_2.a_2
    public x7.m_2 c(Bundle bundle) {
        // Each missing key reads as 0, so an empty Bundle produces a z8.c_2 built from three
        // zeros.
        return new z8.c_2(bundle.getInt(z8.c_2.e, 0), bundle.getInt(z8.c_2.f, 0), bundle.getInt(z8.c_2.g, 0));
    }
}
