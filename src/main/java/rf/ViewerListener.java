package rf;

import viewer.ViewerTransformer;

/**
 * The transformer of the publish screen's viewer: the grid cells register no images, so the viewer
 * opens without hiding any of them.
 */
public final class ViewerListener extends ViewerTransformer {
}
