/*
 * Loads the CP configuration for a MicRelationDialog behind its loading dialog, storing the data
 * in cpList on success and toasting the message otherwise.
 */
package app.room.dialog

import toast.ToastUtil
import org.json.JSONObject

class MicRelationCpConfLoader(private val dialog: MicRelationDialog) {

    suspend operator fun invoke() = load()

    suspend fun load() {
        dialog.loadingDialog.value.show()

        val response = try {
            dialog.repository?.cpConfRequest(JSONObject())
        } finally {
            // Runs in finally, so the loading dialog also closes when the request throws.
            dialog.loadingDialog.value.dismiss()
        }

        if (response == null || response.code != 200) {
            ToastUtil.e(response?.msg)
            return
        }

       dialog.cpList = response.data
    }
}
