/*
 * Opens a box in the singing game dialog in three suspending steps: redeem, wait for the opening
 * animation, then show the result. Each async block is awaited at once, so the steps run strictly
 * in order. The result appears only after the animation listener resumes the continuation. On
 * every path that reaches the end, busy is cleared and the banner is fetched again.
 */
package app.room.dialog

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import util.AppExecutors
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import gift.DownloadUtil
import gift.GiftManager
import toast.ToastUtil

internal class OpenBoxCoroutine(private val dialog: GameSingingDialog, private val boxIndex: Int) {
    suspend fun run(scope: CoroutineScope) {
        // 1. Perform API Request (Suspending)
        val redemptionResp = scope.async {
            dialog.repository?.let {
                RoomCommonRepository.redeemWithDefaults(it, dialog.mode, boxIndex, dialog.roomId)
            }
        }.await()

        // 2. Wait for Download (Suspending)
        val url = if (dialog.mode == 5) dialog.normalAnimUrl else dialog.advAnimUrl

        scope.async {
            val binding = dialog.binding
            val ivAnim = binding.ivAnim
            val ivDefaultAnim = binding.ivDefaultAnim
            val ivCenter = binding.ivCenter

            // Suspends until the listener resumes this continuation. If it never does, busy stays
            // set and no result is shown.
            suspendCancellableCoroutine<Boolean> { continuation ->
                DownloadUtil.getInstance().download(
                    urlToCdn(url),
                    AppExecutors.main(),
                    OpenBoxAnimListener(ivAnim, continuation, dialog, ivCenter, ivDefaultAnim)
                )
            }
        }.await()

        // 3. Show Result
        dialog.busy = false
        if (redemptionResp?.code == 200 && redemptionResp.data != null) {
            GiftManager.EventTracker.instance().track { }
            // The non-null data is cast to Redemption, and the cast throws if it is another type.
            val data = redemptionResp.data as Redemption
            // The result dialog is shown only while this dialog is resumed, because it needs
            // parentFragmentManager.
            if (dialog.isResumed) {
                val rd = RedemptionDialog(data)
                rd.show(dialog.parentFragmentManager, rd.tag)
            }
        } else if (redemptionResp?.code == 46004) {
            ToastUtil.show("您的觅宝次数不足")
            // Once the dialog is resumed, this posts DelayedOpenBoxTask to run 1500 ms later.
            dialog.lifecycleScope.launchWhenResumed {
                Handler().postDelayed(
                    DelayedOpenBoxTask(dialog, this),
                    1500L
                )
            }
        } else {
            ToastUtil.show(redemptionResp?.msg)
        }

        dialog.fetchBanner()
    }

    // Starts the follow-up job for the dialog on the IO dispatcher
    internal class FinishLambda(private val dialog: GameSingingDialog) : (String) -> Unit {
        /**
         * The string argument is ignored. Each call starts a new job in a fresh IO scope that is
         * not tied to the dialog's lifecycle.
         */
        override fun invoke(p1: String) {
            CoroutineScope(Dispatchers.IO).launch(block = LaunchGameSingingOpenJobUseCase(dialog))
        }
    }
}
