/*
 * Decodes an image file, given by its path string, into a Bitmap for BitmapDecoder.
 */
package decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FileDecoder extends BitmapDecoder {
    public static final FileDecoder INSTANCE = new FileDecoder();

    @Override // decoder.BitmapDecoder
    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        String path = (String) obj;
        Intrinsics.checkNotNullParameter(path, "data");
        // decodeFile returns null when the file is missing or cannot be decoded, so decodeSampled
        // can return null too.
        return BitmapFactory.decodeFile(path, options);
    }
}
