/*
 * Handles two UI events for a hosting fragment: item clicks in a gift list and pull-to-refresh. A
 * click leaves exactly one item selected and hands it to the fragment, while a refresh resets
 * paging and reloads.
 */
package app.guild

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gift.GiftListFragment
import com.star.cosmo.room.bean.GiftListBean.GiftListBeanItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
class GiftListListener(private val fragment: Fragment) :
    SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            val giftListFragment: GiftListFragment = fragment as GiftListFragment
            val dataArray = adapter.data as List<GiftListBeanItem>
            // Clearing every flag first keeps a single selected item; notifyDataSetChanged then
            // redraws all rows so the old highlight disappears.
            for (i in 0 until dataArray.size) {
                dataArray.get(i).isSelect = false
            }
            dataArray[position].isSelect = true
            adapter.notifyDataSetChanged()
            val item: GiftListBeanItem = dataArray[position]
            // When the fragment's source is 2, the item is marked as coming from the bag before it
            // is passed on.
            if (giftListFragment.source == 2) {
                item.isFromBag = true
            }
            giftListFragment.onGiftSelected(item)

    }

    override fun onRefresh() {
        // Here the same fragment is cast to ApplyGuildFragment, and this cast throws
        // ClassCastException for any other fragment type. page is reset to 1 before loadData4
        // reloads.
        val applyGuildFragment = fragment as ApplyGuildFragment

        applyGuildFragment.apply {
            page = 1
            adapter.loadMoreModule.loadMoreComplete()
            loadData4()
        }

    }
}
