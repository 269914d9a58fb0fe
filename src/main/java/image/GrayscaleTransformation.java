/*
 * Coil transformation that draws a bitmap through a zero-saturation color filter into a new bitmap
 * of the same size, producing a grayscale copy. Equality, hash code and cache key depend only on
 * the class, so Coil treats every instance as the same transformation and shares cached results.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

import coil.size.Size;

import coil.transform.Transformation;

public final class GrayscaleTransformation implements Transformation {
    /**
     * Built once in the static block from a ColorMatrix with saturation 0, which maps each color
     * to gray; every instance and call shares it.
     */
    @Deprecated
    public static final ColorMatrixColorFilter grayscaleFilter;

    static {
        ColorMatrixColorFilter filter;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        filter = new ColorMatrixColorFilter(matrix);
        grayscaleFilter = filter;
    }

    @Override
    public Object transform(Bitmap bitmap, Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        Bitmap result;
        android.graphics.Canvas canvas;
        // Flag 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), giving smooth sampling
        // while drawing.
        Paint paint = new Paint(3);
        paint.setColorFilter(grayscaleFilter);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // Bitmap.getConfig can return null for some pixel formats, so ARGB_8888 is used in that
        // case.
        if (config == null) config = Bitmap.Config.ARGB_8888;
        result = Bitmap.createBitmap(width, height, config);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(width, height, config)");
        canvas = new android.graphics.Canvas(result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return result;
    }

    @Override
    public String getCacheKey() {
        return GrayscaleTransformation.class.getName();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GrayscaleTransformation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return GrayscaleTransformation.class.hashCode();
    }

    @Override
    public String toString() {
        return "GrayscaleTransformation()";
    }
}
