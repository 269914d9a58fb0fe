package roomdialog

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/** Gives the gift tapped on a page of the gift panel to the panel, as the gift to send. */
class TabSelectCallback(private val dialog: RoomSelectGiftDialog) : (GiftListBean.GiftListBeanItem) -> Unit {

    override fun invoke(gift: GiftListBean.GiftListBeanItem) {
        dialog.selectGift(gift)
    }
}
