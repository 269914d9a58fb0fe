package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//扩展数据层方法
internal suspend fun GuildApiHolder.FetchApplyListCoroutine(
    body: JSONObject,
    flowCollector: FlowCollector<BaseResponse<*>>
) {
    //获取api对象，用于发送请求
    flowCollector.emit(api.listUserApplyJoin(body(body)))
}
