package viewer

import android.widget.ImageView
import coil.load

/** Loads a viewer item into its page; videos show their URL's first frame where Coil can decode it. */
open class ViewerImageLoader {
    open fun load(view: ImageView, photo: ViewerPhoto) {
        view.load(photo.url)
    }
}

/** The loader of the square's moment pictures. */
class SimpleImageLoader : ViewerImageLoader()

/** The loader of a single moment picture or video. */
class MomentImageLoader : ViewerImageLoader()
