package sylevik

import android.content.Context
import app.room.ui.MicSortAdapter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.SyleVikBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * The owner's list of users applying for a seat in room [roomId]: [load] fills [adapter] with the
 * applications (one page of 50); agreeing or rejecting one sends it to the server, reloads the list
 * and reports the server's message to [onChanged].
 */
class SyleVikPanel(
    context: Context,
    private val roomId: Int,
    private val scope: CoroutineScope,
    private val onChanged: ((String) -> Unit)?
) {
    private val repository = SyleVikRepository(context)
    private val mics = ArrayList<SyleVikBean.Mic>()
    val adapter = MicSortAdapter(mics, MicActionHandler())

    fun load() {
        scope.launch {
            val params = JSONObject().put("room_id", roomId).put("page", 0).put("page_size", 50)
            val response = runCatching { GetApplySeatListContinuation(repository, params).run() }.getOrNull()
            val bean = response?.data as? SyleVikBean
            mics.clear()
            if (bean != null) mics.addAll(bean.list)
            adapter.notifyDataSetChanged()
        }
    }

    /** Agrees to ([MicSortAdapter.MicActionListener.onAction] with true) or rejects one application. */
    inner class MicActionHandler : MicSortAdapter.MicActionListener {
        override fun onAction(agree: Boolean, mic: SyleVikBean.Mic) {
            scope.launch {
                val params = JSONObject().put("room_id", roomId).put("user_id", mic.user_id)
                val response: BaseResponse<*>? = runCatching {
                    if (agree) AgreeSeatContinuation(repository, params).run() else RejectSeatContinuation(repository, params).run()
                }.getOrNull()
                if (response == null || response.code != 200) {
                    ToastUtil.show(response?.msg ?: "")
                }
                load()
                onChanged?.invoke(response?.msg ?: "")
            }
        }
    }
}
