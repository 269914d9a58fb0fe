/*
 * Requests the home setting, and once a response arrives, sets reportReasons to a fixed list.
 */
package app.common.ui

import com.star.cosmo.common.ui.CommonViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import app.common.ui.HomeSettingRequest

/**
 * 获取首页配置，并设置举报原因列表
 */
fun CommonViewModel.getHomeSetting(){
    CoroutineLauncher.launch(this) {
        repository.request( HomeSettingRequest(repository) )
            .catch {

            }
            .collect { rooms ->
                val list = arrayListOf("外部引流", "虚假广告", "恶意骚扰", "污言秽语", "涉黄赌毒", "诱导消费", "网络诈骗", "违法乱法", "政治敏感")
                // The response is not read here, and a failed request leaves reportReasons
                // unchanged because the catch block is empty.
                reportReasons.value = list
            }
    }
}
