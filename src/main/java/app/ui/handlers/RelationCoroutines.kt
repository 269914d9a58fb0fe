package app.ui.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import com.star.cosmo.main.bean.CpConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Loads the guard packages that can be bought for the dialog's user into its list; a failed
 * request shows the server's message (or a network notice) and leaves the list empty.
 */
class LoadRelationCoroutine(
    private val dialog: ChooseRelationDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val provider = dialog.dialogAdapter ?: return
        dialog.binding?.recyclerView?.let { list ->
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = dialog.relationAdapter
        }
        try {
            val reply = provider.api.getCpConfig(provider.body(JSONObject().put("user_id", dialog.relationType)))
            if (reply.code == 200) {
                dialog.relationAdapter.setList(reply.data ?: CpConfig())
            } else {
                ToastUtil.show(reply.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("网络异常")
        }
    }
}

/**
 * Buys the package selected in the dialog for its user; on success tells the dialog's callback
 * (which refreshes the relation screen) and closes the dialog, otherwise shows why it failed.
 */
class BuyRelationCoroutine(
    private val dialog: ChooseRelationDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = dialog.selectedItem ?: return
        val provider = dialog.dialogAdapter ?: return
        try {
            val params = JSONObject()
                .put("user_id", dialog.relationType)
                .put("price", item.price)
                .put("keep_days", item.keep_days)
            val reply = provider.api.buyCp(provider.body(params))
            if (reply.code == 200) {
                ToastUtil.show("开通成功")
                dialog.callback.invoke(reply.msg ?: "")
                dialog.dismiss()
            } else {
                ToastUtil.show(reply.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("网络异常")
        }
    }
}
