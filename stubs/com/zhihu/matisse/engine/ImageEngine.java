// Stand-in for the Matisse library's ImageEngine (com.zhihu.matisse), which the Maven registry here does not serve.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Draws the picker's thumbnails and preview images; the app supplies one in SelectionSpec.imageEngine. */
public interface ImageEngine {
    /** A static thumbnail, {@code resize} pixels square. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** A GIF thumbnail, shown as a still, {@code resize} pixels square. */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** A full image, scaled to at most {@code resizeX} x {@code resizeY}. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** A full GIF image. */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Whether this engine plays animated GIFs. */
    boolean supportAnimatedGif();
}
