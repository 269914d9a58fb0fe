package com.star.cosmo.common.ktx

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one API call on the IO dispatcher and returns its result, or null when it throws (the
 * error is logged). The reply is returned whatever its code; callers check `code == 200`.
 * Cancellation is not swallowed.
 */
suspend fun <T> executeRequest(block: suspend () -> T?): T? = withContext(Dispatchers.IO) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("executeRequest", "request failed", e)
        null
    }
}
