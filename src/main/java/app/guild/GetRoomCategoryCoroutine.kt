/*
 * Loads the valid room categories and reports to a Handler.Callback through Message objects, where
 * what 0 carries the category list and what -1 carries an error text. Both handlers relaunch on
 * MainScope, so the callback runs on the main thread. Once the activity is destroyed, the callback
 * is skipped entirely.
 */
package app.guild

import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.RoomTypeWrapper
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

class GetRoomCategoryCoroutine(
    private val viewModel: GuildViewModel,
    private val activity: AppCompatActivity,
    private val callback: Handler.Callback
) {
    suspend operator fun invoke() {
        val `object` = JSONObject()
        `object`.put("type", 2)
        // Request errors go to the catch handler; any response reaches the result handler whatever
        // its code, since only its data is inspected.
        viewModel.repository.request {
            emit(viewModel.repository.api.validRoomCategory(viewModel.repository.body(`object`)))
        }
        .catch { exception ->
            GetRoomCategoryErrorHandler(activity, callback).handle(exception)
        }
        .collect {
            GetRoomCategoryResultHandler(callback, activity).emit(it)
        }
    }

    private class GetRoomCategoryErrorHandler(
        private val activity: AppCompatActivity,
        private val callback: Handler.Callback
    ) {
        suspend fun handle(exception: Throwable) {
            // handleMessage is called directly, not sent through a Handler, so this launch on the
            // main dispatcher is what puts the callback on the UI thread.
            MainScope().launch {
                // A destroyed activity gets no message at all, neither success nor failure.
                if (activity.isDestroyed) return@launch
                Log.e("MineViewModel", exception.message.toString())
                // Every failure uses what -1 with a text as obj, so the receiver must tell success
                // from failure by what alone.
                val message = Message.obtain(null, -1, "网络异常")
                callback.handleMessage(message)
            }
        }
    }

    private class GetRoomCategoryResultHandler(
        private val callback: Handler.Callback,
        private val activity: AppCompatActivity
    ) : FlowCollector<BaseResponse<RoomTypeWrapper>> {
        override suspend fun emit(value: BaseResponse<RoomTypeWrapper>) {
            MainScope().launch {
                if (activity.isDestroyed) return@launch
                // A null data field is replaced by a fresh wrapper, so the checks below never
                // dereference null data.
                val rsp = value.data ?: RoomTypeWrapper()

                try {
                    // 首先检查items字段是否存在
                    if (rsp.list != null && !rsp.list.isNullOrEmpty()) {
                        // obj is the wrapper's own list reference, so the receiver gets that same
                        // list object.
                        val msg = Message.obtain(null, 0, rsp.list)
                        callback.handleMessage(msg)
                    } else {
                        // 如果items为空，记录日志并返回错误信息
                        Log.d("CategoryDebug", "Items list is null or empty")
                        val msg = Message.obtain(null, -1, "数据为空")
                        callback.handleMessage(msg)
                    }

                } catch (e: Exception) {
                    // The try also wraps the success callback, so an exception thrown inside
                    // handleMessage for what 0 is followed by a second call with what -1.
                    e.printStackTrace()
                    // 记录详细的错误信息
                    Log.e("CategoryError", "Error processing category data: ${e.message}")
                    val msg = Message.obtain(null, -1, "数据解析失败")
                    callback.handleMessage(msg)
                }

            }
        }
    }

}
