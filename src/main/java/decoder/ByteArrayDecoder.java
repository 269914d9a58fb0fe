/*
 * Decodes an in-memory byte array into a Bitmap for BitmapDecoder, through one shared instance.
 */
package decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayDecoder extends BitmapDecoder {
    public static final ByteArrayDecoder INSTANCE = new ByteArrayDecoder();

    @Override // decoder.BitmapDecoder
    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bytes, "data");
        // Decodes the whole array from offset 0. A source that is not a byte[] fails at the cast,
        // and a null one fails the check.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
