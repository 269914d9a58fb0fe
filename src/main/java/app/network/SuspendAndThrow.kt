package app.network

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Never returns normally; the caller resumes only by the thrown exception.
 */
suspend fun suspendAndThrow(exception: Exception) {
    // The exception is delivered from a task on the dispatcher, after a real suspension
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // Resuming through the intercepted continuation sends the resume back to the caller's
            // own dispatcher.
            continuation.intercepted().resumeWithException(exception)
        })
        // Signals a real suspension, so the exception is never thrown synchronously from this
        // frame.
        COROUTINE_SUSPENDED
    }
}
