/*
 * Base for decoders that turn a source object into a Bitmap with BitmapFactory options; each
 * subclass supplies only decode for its own source type. decodeSampled shrinks large images by
 * reading the bounds, choosing a sample size and then decoding for real. The class also implements
 * an image event listener with empty callbacks and has three lookups that return null unless a
 * subclass overrides them.
 */
package decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import imageloader.ImageEventListener;
import coil.request.ImageRequest;
import imageresult.ImageResult;
import imagesize.ImageSize;

import java.util.List;
import java.util.Map;

public abstract class BitmapDecoder implements ImageEventListener {
    public abstract Bitmap decode(Object obj, BitmapFactory.Options options);

    public List listEntries() {
        return null;
    }

    public String resolvePath(String str) {
        return null;
    }

    public List buildRequest(String str, Map map) {
        return null;
    }

    @Override // imageloader.ImageEventListener
    public void onStart(ImageRequest imageRequest, ImageSize imageSize, ImageResult imageResult) {
    }

    @Override // imageloader.ImageEventListener
    public void onCancel(ImageRequest imageRequest, ImageSize imageSize) {
    }

    @Override // imageloader.ImageEventListener
    public void onFetchStart(ImageRequest imageRequest, int i, Map map) {
    }

    @Override // imageloader.ImageEventListener
    public void onFetchEnd(ImageRequest imageRequest, int i, Map map) {
    }

    @Override // imageloader.ImageEventListener
    public void onDecodeStart(ImageRequest imageRequest, int i, long j) {
    }

    @Override // imageloader.ImageEventListener
    public void onDecodeEnd(ImageRequest imageRequest, int i, long j) {
    }

    @Override // imageloader.ImageEventListener
    public void onInfo(ImageRequest imageRequest, Map map) {
    }

    @Override // imageloader.ImageEventListener
    public void onResize(ImageRequest imageRequest, int i, int i2, Map map) {
    }

    @Override // imageloader.ImageEventListener
    public void onSuccess(ImageRequest imageRequest, int i, long j) {
    }

    // Reads the bounds first when a target size is given, then decodes with a power-of-two sample size.
    public Bitmap decodeSampled(int reqWidth, int reqHeight, Object obj) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Zero or negative target sizes skip the bounds pass and do one full decode at the
        // original size.
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0;
        // RGB_565 uses two bytes per pixel and drops alpha, halving memory compared with
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // In bounds mode this call returns no bitmap and only fills outWidth and outHeight.
        Bitmap decode = decode(obj, options);
        if (!options.inJustDecodeBounds) {
            return decode;
        }
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // The sample size doubles while the halved image still covers the target. For a
            // 4000x3000 image and a 1000x750 target, the halves are 2000x1500: size 1 passes and
            // becomes 2, size 2 passes (1000x750) and becomes 4, and size 4 fails (500 is below
            // 1000). The result is 4, giving 1000x750.
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // The source is decoded twice, so obj must still be readable on the second call.
        return decode(obj, options);
    }
}
