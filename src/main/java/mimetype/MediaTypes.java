package mimetype;

import com.zhihu.matisse.MimeType;

import java.util.EnumSet;

/** The sets of media kinds the picker is opened with. */
public final class MediaTypes {
    private MediaTypes() {
    }

    /** Every kind of image and video. */
    public static EnumSet<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    /** The image kinds only: JPEG, PNG, GIF, BMP and WEBP. */
    public static EnumSet<MimeType> ofImage() {
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
    }
}
