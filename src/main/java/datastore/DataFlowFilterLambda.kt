package datastore

/**
 * Skips the state seen when collection started, unless that state already held a value
 * or was final.
 */
class DataFlowFilterLambda(
  private val currentDownStream: Data<Any?>
) : suspend (Data<Any?>) -> Boolean {
  override suspend operator fun invoke(data: Data<Any?>) =
    currentDownStream !is Value && currentDownStream !is Unset && data === currentDownStream
}
