package viewer

import android.widget.ImageView

/**
 * The on-screen images viewer items open from, by item id: while an item is shown its on-screen
 * image is hidden, so the picture seems to leave and return to it.
 */
open class ViewerTransformer {
    private val views = HashMap<Long, ImageView>()

    /** Registers [view] as the on-screen image of the item with [key]. */
    fun put(key: Long, view: ImageView) {
        views[key] = view
    }

    /** The on-screen image of the item with [key], if one is registered. */
    open fun getView(key: Long): ImageView? = views[key]
}

/** A transformer without on-screen images: the viewer opens without hiding anything. */
class SimpleTransformer : ViewerTransformer()

/** The transformer of a single moment picture. */
class MomentTransformer : ViewerTransformer()
