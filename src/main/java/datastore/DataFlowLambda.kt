package datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * Body of the store's data flow: asks for a read while no value is cached, then
 * forwards the store's states, starting from the current one.
 */
class DataFlowLambda(private val store: SingleProcessDataStore<Any?>) :
    suspend (FlowCollector<Any?>) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<Any?>) {
    val currentDownStream = store.downstreamFlow.value
    if (currentDownStream !is Value) {
      // no value yet: let the actor read the initial value.
      store.actor.offer(SingleProcessDataStore.Message.Initial(currentDownStream))
    }
    store.downstreamFlow.dropWhile(
      DataFlowFilterLambda(currentDownStream)
    ).collect(ResultUnwrappingCollector(collector))
  }
}
