/*
 * Wraps a Deferred so that single suspends until it completes, then returns its value or rethrows
 * its failure.
 */
package rx.convert

import kotlinx.coroutines.Deferred

internal class AsSingleCoroutine<T: Any>(private val source: Deferred<T>) {
    suspend fun single(): T = source.await()
}
