/*
 * Runs openBox with count, clears the drawing flag, and on a 200 with data refreshes the bag and
 * shows the prize dialog; box prizes are refetched either way.
 */
package app.room.dialog

import com.star.cosmo.room.bean.Redemption
import gift.GiftManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import toast.ToastUtil

suspend fun openBoxSuspend(scope: CoroutineScope, index: CapsuleToysDialog, count: Int) {
    val response = scope.async {
        index.openBox(count)
    }.await()
    index.drawing = false
    if (response?.code == 200 && response.data != null) {
        GiftManager.getInstance().updateBag(OpenBoxDoneCallback)
        val dialog = CapsuleToysObtainDialog(response.data as Redemption)
        // Shows the prize only while still attached, since parentFragmentManager throws otherwise.
        if (index.isAdded) {
            index.parentFragmentManager.beginTransaction().add(dialog, dialog.tag).commitAllowingStateLoss()
        }
    } else {
        ToastUtil.e(response?.msg)
    }
    index.fetchBoxPrizes()
}

object OpenBoxDoneCallback : Function0<Unit> {
    override fun invoke() {
    }
}
