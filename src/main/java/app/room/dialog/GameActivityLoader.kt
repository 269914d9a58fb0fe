/*
 * Loads the dialog's activity through its repository, then on the main thread dismisses the
 * loading indicator and shows the server message as a toast on failure.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

object GameActivityLoader {
    suspend fun load(
        dialog: GameSingingDialog,
        weakReference: LoadingWeakReference
    ) {
        val result = dialog.repository?.getActivity(id = dialog.activityId)
        withContext(Dispatchers.Main) {
            weakReference.dismiss()
            // Success needs code 200 and non-null data; a null result still reaches the toast,
            // with a null message.
            if (result != null && result.code == 200 && result.data != null) {
                val activity: GameActBean = result.data!!
            } else {
                ToastUtil.show(result?.msg)
            }
        }
    }
}
