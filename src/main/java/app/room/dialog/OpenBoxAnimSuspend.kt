/*
 * Draws a box and then plays the opening animation, one after the other. After both finish, it
 * clears the drawing flag. On success it refreshes gifts and shows the obtained prize if the
 * dialog is resumed; otherwise it toasts the message. The prize list is reloaded either way.
 */
package app.room.dialog

import util.AppExecutors
import com.star.cosmo.room.bean.Redemption
import gift.DownloadUtil
import gift.GiftManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import toast.ToastUtil

internal suspend fun CoroutineScope.openBoxAnimSuspend(dialog: CapsuleToysDialog, boxId: Int) {
    val drawDeferred = async {
        dialog.openBox(boxId)
    }
    // Awaiting right after async makes the draw finish before the animation starts.
    val boxResponse = drawDeferred.await()
    val playDeferred = async {
        // This suspends until the callback passed to the download resumes the continuation.
        suspendCancellableCoroutine<Any?> { continuation ->
            val callback = PlayBoxCallback(dialog.binding.ivCenterMake, continuation)
            DownloadUtil.getInstance().download(dialog.bgUrl, AppExecutors.getDownloadDir(), callback)
        }
    }
    playDeferred.await()
    dialog.drawing = false
    if (boxResponse != null && boxResponse.code == 200 && boxResponse.data != null) {
        GiftManager.getInstance().refresh { }
        val redemption = boxResponse.data as Redemption
        // Fragment transactions after the fragment has paused can fail, so the result dialog is
        // skipped then.
        if (dialog.isResumed) {
            val obtainDialog = CapsuleToysObtainDialog(redemption)
            obtainDialog.show(dialog.parentFragmentManager, obtainDialog.tag)
        }
    } else {
        ToastUtil.show(boxResponse?.msg)
    }
    dialog.fetchBoxPrizes()
}
