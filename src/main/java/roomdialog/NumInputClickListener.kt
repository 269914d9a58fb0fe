package roomdialog

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/** Takes the count typed in the free input of the gift panel as the number of gifts to send. */
class NumInputClickListener(private val dialog: RoomSelectGiftDialog) : (String) -> Unit {

    override fun invoke(count: String) {
        dialog.applyCount(count)
    }
}
