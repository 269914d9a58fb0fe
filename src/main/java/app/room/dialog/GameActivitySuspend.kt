/*
 * Requests the activity for act, then dismisses the loading holder on the main thread and toasts
 * any failed or empty response.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

internal suspend fun WishDialog.gameActivitySuspend(holder: LoadingWeakReference) {
    val response = presenter?.getActivity(act)
    withContext(Dispatchers.Main) {
        holder.dismiss()
        if (response == null || response.code != 200 || response.data == null) {
            ToastUtil.show(response?.msg)
        }
    }
}
