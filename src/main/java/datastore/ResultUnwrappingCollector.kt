package datastore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the value of each state downstream; states holding an error rethrow it.
 */
class ResultUnwrappingCollector(private val downstream: FlowCollector<Any?>) :
  FlowCollector<Data<Any?>> {
  
  override suspend fun emit(result: Data<Any?>) {
    val value = when (result) {
      is Failure -> throw result.error
      is Unset -> throw result.error
      is Value -> result.value
      is Uninitialized -> throw IllegalStateException(
        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
      )
    }
    downstream.emit(value)
  }
  
}
