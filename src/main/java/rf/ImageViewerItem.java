package rf;

import viewer.ViewerPhoto;

/** One picked picture or video of the publish screen as a viewer item, keyed by its pick index. */
public final class ImageViewerItem extends ViewerPhoto {
    public ImageViewerItem(int index, String url, boolean isVideo) {
        super(index, url, isVideo ? ViewerPhoto.TYPE_VIDEO : ViewerPhoto.TYPE_IMAGE);
    }
}
