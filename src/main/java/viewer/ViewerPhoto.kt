package viewer

/**
 * One picture or video of the full-screen viewer. [id] keys it to the on-screen image it opens
 * from (see [ViewerTransformer]); callers may rewrite it to keep ids distinct across lists.
 */
open class ViewerPhoto(@JvmField var id: Long, val url: String, val type: Int) {
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}

/** A moment's picture or video, keyed by the moment id. */
class MomentPhoto(momentsId: Int, path: String, isVideo: Boolean) :
    ViewerPhoto(momentsId.toLong(), path, if (isVideo) TYPE_VIDEO else TYPE_IMAGE)

/** Tells pictures and videos apart by the file extension of their URL. */
object ViewerIdProvider {
    private val VIDEO_EXTENSIONS = listOf(".mp4", ".mov", ".3gp", ".m3u8", ".avi", ".mkv", ".webm")

    @JvmStatic
    fun isVideo(url: String): Boolean {
        val path = url.substringBefore('?').lowercase()
        return VIDEO_EXTENSIONS.any { path.endsWith(it) }
    }

    /** [ViewerPhoto.TYPE_VIDEO] for a video URL, else [ViewerPhoto.TYPE_IMAGE]. */
    @JvmStatic
    fun typeOf(url: String): Int = if (isVideo(url)) ViewerPhoto.TYPE_VIDEO else ViewerPhoto.TYPE_IMAGE
}

/**
 * The viewer items of a moment's [urls], keyed by position, with the one at [index] to open
 * first; an index past the end opens the last item.
 */
fun buildViewerItems(index: Int, urls: List<String>): Pair<ViewerPhoto, List<ViewerPhoto>> {
    val items = urls.mapIndexed { i, url -> ViewerPhoto(i.toLong(), url, ViewerIdProvider.typeOf(url)) }
    return items[index.coerceIn(0, items.size - 1)] to items
}
