/*
 * Loads the same guild info as the non-live variant, but hands both thrown errors and every
 * response, whatever its code, to the caller's LiveRequestCallback without checking anything.
 */
package app.guild

import app.common.ui.logError
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun GuildViewModel.FetchMyGuildInfoLiveCoroutine(liveData: LiveRequestCallback<MyGuildItem>) {
    //RequestBody 接口参数对象
    val body = JSONObject().apply {
        //空参数
    }
    repository.request { FetchMyGuildInfoCoroutine2(repository, body)(this) }.catch {
        it.logError("MineViewModel")
        liveData.postValue(it)
    }.collect {
        liveData.postValue(it)
    }
}
