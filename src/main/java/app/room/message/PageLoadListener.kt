package app.room.message

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Loads the next page of official notices when the list reaches its end; a load still running
 * is not started twice.
 */
class PageLoadListener(private val fragment: RoomMessageFragment2) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.loadingMore) return
        fragment.loadingMore = true
        fragment.page++
        fragment.loadNotices(fragment.page)
    }
}
