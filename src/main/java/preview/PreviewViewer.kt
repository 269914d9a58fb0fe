package preview

import android.view.View
import android.view.ViewGroup
import viewer.OverlayProvider
import viewer.ViewerIdProvider
import viewer.ViewerImageLoader
import viewer.ViewerPhoto

/** A picture of a moment's image grid, keyed by its URL's hash. */
class PreviewPhoto(id: Int, url: String, type: Int) : ViewerPhoto(id.toLong(), url, type)

/** The loader of the image-grid viewer. */
class PreviewImageLoader : ViewerImageLoader()

/** The image-grid viewer draws nothing over its pages. */
class PreviewOverlay : OverlayProvider {
    override fun provideView(parent: ViewGroup): View? = null
}

/** Picture or video, by URL. */
object PreviewUtils {
    @JvmStatic
    fun typeOf(url: String): Int = ViewerIdProvider.typeOf(url)
}
