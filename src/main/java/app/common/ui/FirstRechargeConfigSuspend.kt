/*
 * Fetches the first-recharge configuration into firstCharge, which is set to null when the request
 * fails.
 */
package app.common.ui

import com.star.cosmo.common.ui.CommonViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import app.common.ui.BanMicDialogBinding

/**
 * 首冲配置
 */
fun CommonViewModel.getFirstRechargeConfigList(){
    CoroutineLauncher.launch(this) {
        repository.request(
            BanMicDialogBinding(repository)
        )
            .catch {
                it.printStackTrace()
                firstCharge.value = null
            }
            .collect {
                // A successful response whose data is null is stored as null.
                firstCharge.value = it.data
            }
    }
}
