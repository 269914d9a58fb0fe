package roomdialog

import androidx.viewpager2.widget.ViewPager2
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/**
 * Paging to another tab of the gift panel drops the selection, so the gift that would be sent is
 * always one the user can see highlighted.
 */
class PageChangeCallback(private val dialog: RoomSelectGiftDialog) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        dialog.selectGift(null)
    }
}
