package media;

import com.zhihu.matisse.MimeType;

import java.util.EnumSet;

/** Sets of media types the picker can be limited to. */
public final class MediaMimeType {

    private MediaMimeType() {
    }

    /** The still-image types: JPEG, PNG, GIF, BMP and WebP. */
    public static EnumSet<MimeType> ofImage() {
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
    }
}
