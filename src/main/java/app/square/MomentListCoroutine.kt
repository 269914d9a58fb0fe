/*
 * Fetches the moment list through the holder's api and emits that response to the collector.
 */
package app.square

import com.star.cosmo.square.data.MomentListParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun MomentListCoroutine(collector: FlowCollector<Any?>, repository: SquareApiHolder, param: MomentListParam) {
    collector.emit(repository.api.getMomentList(param))
}
