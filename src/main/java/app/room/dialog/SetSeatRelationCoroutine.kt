/*
 * Sends the dialog's room id, group, cp id and minutes as a seat relation request, with the
 * loading dialog shown around it. invoke lets it be launched as a suspend lambda.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil

internal class SetSeatRelationCoroutine(private val dialog: MicRelationDialog) : suspend (CoroutineScope) -> Unit {
    /** The form R8 lambdas are built with; the completion is not used, since the job is started with launch. */
    constructor(dialog: MicRelationDialog, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        dialog.loadingDialog.value.show()
        val resp = dialog.repository?.let {
            val params = JSONObject()
            params.put("room_id", dialog.roomInfo.room_id)
            params.put("group", dialog.groupIndex)
            params.put("cp_id", dialog.cpId)
            params.put("minute", dialog.durationMinutes)
            executeRequest(SetSeatRelationRequest(it, params))
        }
        // The loading dialog closes whether the request succeeded or failed. It is not closed if
        // executeRequest throws.
        dialog.loadingDialog.value.dismiss()

        if (resp?.code == 200) {
            ToastUtil.show("亲密关系设置成功")
            // Only a code-200 response closes the relation dialog. Otherwise the dialog stays open
            // and shows the server message.
            dialog.dismiss()
        } else {
            ToastUtil.show(resp?.msg)
        }
    }
}
