/*
 * Opens a box. A CompletableDeferred is completed by a raffle callback, and awaiting it turns the
 * launcher-based raffle request into a suspending result. The run method awaits that result in an
 * async child of the given scope. On success it shows the raffle result dialog, and on a non-200
 * code it shows the server message.
 */
package app.decoration

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.room.bean.RaffleBean
import coroutine.CoroutineLauncher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import toast.ToastUtil

class OpenBoxCoroutine(
    private val fragment: MyGiftFragment,
    private val config: ConfigsByCategoryBean.BoxConfig,
    private val quantity: Int
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        // Any exception while awaiting becomes null, and null skips all handling below.
        val result = try {
            // 异步请求抽奖结果并等待
            coroutineScope.async { RaffleResultCoroutine(fragment, config, quantity)() }.await()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        try {
            result?.let { response ->
                LogUtils.d("next")
                // A code of 200 with null data shows nothing.
                if (response.code == 200 && response.data != null) {
                    val data: RaffleBean = response.data!!
                    val dialog = RaffleResultDialog(data, RaffleResultListener(fragment))
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager, dialog.tag
                    )
                }

                // Any other code, such as 500, shows the response message as a toast.
                if (response.code != 200) {
                    ToastUtil.show(response.msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class RaffleResultCoroutine(
        private val fragment: MyGiftFragment,
        private val config: ConfigsByCategoryBean.BoxConfig,
        private val quantity: Int
    ) {
        // 挂起函数：调用抽奖接口并等待结果
        suspend operator fun invoke(): BaseResponse? {
            val boxId: Int = config.id
            val breakFlag: Int = quantity
            // RaffleCallback is expected to complete this deferred, and await below suspends until
            // it does.
            val deferred = CompletableDeferred<BaseResponse?>()
            val viewModel = fragment.viewModel.value
            val activity = fragment.requireActivity()
            val callback = RaffleCallback(deferred, activity)
            // The quantity is passed as the break flag, together with a fixed 3.
            CoroutineLauncher.launch(viewModel, RaffleLoader(viewModel, boxId, breakFlag, 3, callback))
            return deferred.await()
        }
    }
}
