// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.DefaultExtractorsFactory under its R8 name
// d8.g_2. ExoPlayer is not in this build (the app's code names it only by R8 names); only what the app's
// classes name is here.
package d8;

import java.lang.reflect.Constructor;

/** ExoPlayer's DefaultExtractorsFactory as the app's R8-processed code names it. */
public final class g_2 {
    /**
     * DEFAULT_EXTRACTOR_ORDER, as FileTypes values: FLV, FLAC, WAV, MP4, AMR, PS, OGG, TS, MATROSKA,
     * ADTS, AC3, AC4, MP3, JPEG.
     */
    public static final int[] e = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14};

    private g_2() {
    }

    /** ExtensionLoader: loads an optional extension's extractor by reflection. */
    public static final class a_2 {
        private a_2() {
        }

        /** ConstructorSupplier: the extension extractor's constructor, or null when it is absent. */
        public interface a_3 {
            Constructor a() throws ReflectiveOperationException;
        }
    }
}
