/*
 * Loads the caller's guild info with an empty body and splits the result into myGuild or
 * myGuildError.
 */
package app.guild

import app.common.ui.logError
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

//此为获取我的公会信息的接口
internal suspend fun GuildViewModel.FetchMyGuildInfoCoroutine() {
    //RequestBody 接口参数对象
    val body = JSONObject().apply {
        //空参数
    }
    // catch only sees failures from the request flow above it; errors thrown inside collect are
    // not caught here.
    repository.request { FetchMyGuildInfoCoroutine2(repository, body)(this) }.catch {
        it.logError("MineViewModel")
        myGuildError.value = it.message
    }.collect {
        //返回码为200或400时取数据，其余取错误信息
        if (it.code == 200 || it.code == 400){
            myGuild.value = it.data
        }else{
            myGuildError.value = it.msg
        }
    }
}
