package viewer

/** The items a viewer pages through, and the one it opens on. */
class ListDataProvider(val initial: ViewerPhoto, val photos: List<ViewerPhoto>)
