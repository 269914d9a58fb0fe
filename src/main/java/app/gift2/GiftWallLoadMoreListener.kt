package app.gift2

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** Load more of the gift wall: requests the next page of [fragment]. */
class GiftWallLoadMoreListener(private val fragment: GiftWallFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.pageNo++
        fragment.requestWallData()
    }
}
