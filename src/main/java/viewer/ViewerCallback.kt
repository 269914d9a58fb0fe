package viewer

/** Hears the viewer's page changes and its closing; does nothing by default. */
open class ViewerCallback {
    /** [photo] at [position] is now shown. */
    open fun onPageSelected(position: Int, photo: ViewerPhoto) {}

    /** The viewer was closed on [photo]. */
    open fun onRelease(photo: ViewerPhoto) {}
}

/** The square's viewer callback; it needs no hooks. */
class SimpleViewerCallback : ViewerCallback()

/** The callback of a single moment picture's viewer; it needs no hooks. */
class MomentViewerCallback : ViewerCallback()

/** Supplies a view drawn over the viewer pages (captions, buttons), or null for none. */
fun interface OverlayProvider {
    fun provideView(parent: android.view.ViewGroup): android.view.View?
}
