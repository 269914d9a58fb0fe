/*
 * Asks the server for the fee of forcibly leaving guild guildId, then routes the data to
 * forceExitFee or the error text to forceExitError.
 */
package app.guild

import app.common.ui.logError
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun GuildViewModel.ForceExitGuildFeeCoroutine(guildId: Int) {
    //RequestBody 接口参数对象
    val body = JSONObject().apply {
        put("guild_id", guildId)
    }
    // The request lambda emits the api result itself; a thrown error reaches forceExitError
    // through its message.
    repository.request { emit(repository.api.getForceExitGuildFee(repository.body(body))) }.catch {
        it.logError("MineViewModel")
        forceExitError.value = it.message
    }.collect {
        //返回码200时取数据，其余取错误信息
        if (it.code == 200){
            forceExitFee.value = it.data
        }else{
            forceExitError.value = it.msg
        }
    }
}
