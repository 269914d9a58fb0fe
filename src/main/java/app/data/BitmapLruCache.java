/*
 * LRU cache that weighs each entry by its bitmap byte count, so the 1024*1024 limit means 1 MiB of
 * pixels. One 512x512 ARGB_8888 bitmap fills it.
 */
package app.data;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) { // key = String, value = Bitmap
        return ((Bitmap) value).getByteCount();
    }

    public BitmapLruCache() {
        // 最大使用内存大小
        super(1024 * 1024);
    }
}
