package app.square

import com.star.cosmo.square.data.PublishMoment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw post response into the collector unchanged.
 */
suspend fun PostMomentCoroutine(collector: FlowCollector<Any?>, repository: SquareApiHolder, moment: PublishMoment) {
    collector.emit(repository.api.postMoment(moment))
}
