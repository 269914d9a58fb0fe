package repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Base of the API repositories: [request] wraps a call in a cold Flow that runs on the IO
 * dispatcher (collect it where the result is used; errors reach the Flow's catch), and [body]
 * turns request parameters into the JSON body the API takes.
 */
open class BaseRepository {

    /** A Flow that runs [block] on the IO dispatcher when collected; [block] emits the replies. */
    fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block).flowOn(Dispatchers.IO)

    /** The parameters as a JSON request body. */
    fun body(json: JSONObject): RequestBody = json.toString().toRequestBody(JSON_TYPE)

    private companion object {
        val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
