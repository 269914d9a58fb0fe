package rf;

import viewer.ViewerImageLoader;

/** The loader of the publish screen's viewer: picked files are loaded by their file:// address. */
public final class ViewerSettings extends ViewerImageLoader {
}
