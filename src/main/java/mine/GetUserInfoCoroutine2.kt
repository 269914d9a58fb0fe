/*
 * Loads the user's profile and posts its data to userInfo; a failed request is only logged, so
 * userInfo keeps its previous value.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.common.ui.LogUtils

suspend fun MineViewModel.getUserInfo() {
    repository.request(getUserInfoRequest(repository)).catch {
        LogUtils.logError(it, "MineViewModel")
    }.collect {
        val data = (it as BaseResponse<UserInfoBean>).data
        userInfo.postValue(data)
    }
}
