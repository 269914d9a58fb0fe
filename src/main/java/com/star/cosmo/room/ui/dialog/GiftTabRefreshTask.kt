package com.star.cosmo.room.ui.dialog

import android.os.Handler
import android.os.Looper

/**
 * Run by [gift.GiftManager.updateBag] once the bag was reloaded after a send: shows the new
 * counts on the pages of [dialog] (on the main thread, as the reload ends on a worker thread).
 */
class GiftTabRefreshTask(private val dialog: RoomSelectGiftDialog) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post { dialog.refreshGiftPages() }
    }
}

