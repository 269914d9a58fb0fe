/*
 * Opens a box for the singing-game dialog. run awaits BoxFetchCoroutine's network call, clears the
 * dialog's isOpeningBox flag, and then branches on the response: it shows a RedemptionDialog, or
 * shows a toast and schedules a retry through DelayedRetryCoroutine, or toasts the server message.
 * After any branch it posts a DelayedTask to the content view after 200 ms and refetches the
 * banner.
 */
package app.room.dialog

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import gift.EventTracker
import app.task.DelayedTask
import toast.ToastUtil
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

public class BoxOpenCoroutine public constructor(
    private val dialog: GameSingingDialog,
    private val boxIndex: Int
) {
    public suspend fun run(scopeLaunch: CoroutineScope) {
        // Calling await straight after async suspends until the fetch in scopeLaunch finishes. The
        // result is null when the dialog has no roomRecord.
        val item = scopeLaunch.async {
            BoxFetchCoroutine(dialog, boxIndex).run()
        }.await()
        // The flag is cleared before branching, so it resets for every response, including a null
        // one.
        dialog.isOpeningBox = false
        if (item != null && item.code == 200 && item.data != null) {
            EventTracker.getInstance().refresh {}
            val redemptionDialog = RedemptionDialog(item.data)
            redemptionDialog.show(dialog.getParentFragmentManager(), redemptionDialog.tag)
        } else if (item != null && item.code == 46004) {
            ToastUtil.show("您的觅宝次数不足")
            dialog.lifecycleScope.f {
                DelayedRetryCoroutine(dialog).run(this)
            }
        } else {
            ToastUtil.show(item?.msg)
        }
        dialog.binding.contentView.postDelayed(DelayedTask(dialog, 1), 200L)
        dialog.fetchBanner()
    }

    public class BoxFetchCoroutine public constructor(
        private val dialog: GameSingingDialog,
        private val boxIndex: Int
    ) {
        public suspend fun run(): BaseResponse<Redemption>? {
            val roomRecord = dialog.roomRecord ?: return null
            return RoomCommonRepository.openBox(roomRecord, dialog.channelId, boxIndex, dialog.userId)
        }
    }

    public class DelayedRetryCoroutine public constructor(
        private val dialog: GameSingingDialog
    ) {
        public suspend fun run(scope: CoroutineScope) {
            // The DelayedOpenBoxTask runs 1500 ms later with the scope passed in.
            Handler().postDelayed(DelayedOpenBoxTask(dialog, scope), 1500L)
        }

        public class RetryLaunchAction public constructor(
            private val dialog: GameSingingDialog
        ) : (String) -> Unit {
            override fun invoke(it: String) {
                CoroutineScope(Dispatchers.IO).launch {
                    retryOpenBox(dialog)
                }
            }
        }
    }
}
