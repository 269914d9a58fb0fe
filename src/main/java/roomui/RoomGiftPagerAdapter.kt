package roomui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.gift.GiftListFragment
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.Wish

/**
 * The tabs of the gift panel, in the order of the room_gift_tab titles: gifts and blind boxes,
 * noble gifts, the user's bag. A gift tapped on any page goes to [onGiftSelect].
 * [wish] is the wish the panel was opened for, or null.
 */
class RoomGiftPagerAdapter(
    activity: FragmentActivity,
    val wish: Wish?,
    private val onGiftSelect: (GiftListBean.GiftListBeanItem) -> Unit
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        val fragment = GiftListFragment.newInstance(position)
        fragment.onGiftSelect = onGiftSelect
        return fragment
    }

    companion object {
        const val PAGE_COUNT = 3
    }
}
