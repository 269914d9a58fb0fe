package app.common.viewer

import viewer.ViewerIdProvider

/** The viewer's item type of a URL: [viewer.ViewerPhoto.TYPE_VIDEO] for a video, else a picture. */
object PhotoTypeResolver {
    @JvmStatic
    fun resolve(url: String): Int = ViewerIdProvider.typeOf(url)
}
