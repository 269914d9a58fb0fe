/*
 * Emits the single response of the api's addAttention call for param into the calling flow.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<*>>.addAttention(repository: SquareApiHolder, param: AddAttentionParam) {
    emit(repository.api.addAttention(param))
}
