package datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * A store of one value, read once by [readData] and cached: [data] emits the cached value and each
 * later one, asking the actor for the first read when nothing is cached ([DataFlowLambda]).
 * [updateData] replaces the value through [writeData].
 */
class SingleProcessDataStore<T>(
    private val readData: suspend () -> T,
    private val writeData: suspend (T) -> Unit,
    scope: CoroutineScope,
) {
    val downstreamFlow = MutableStateFlow<Data<T>>(Uninitialized)

    val actor = SimpleActor<Message<T>>(scope) { message -> handle(message) }

    @Suppress("UNCHECKED_CAST")
    val data: Flow<T> = flow(DataFlowLambda(this as SingleProcessDataStore<Any?>)) as Flow<T>

    /** Writes [transform] of the current value and returns what was written. */
    suspend fun updateData(transform: suspend (T) -> T): T {
        val current = when (val state = downstreamFlow.value) {
            is Value -> state.value
            is Unset -> throw state.error
            else -> readData().also { downstreamFlow.value = Value(it) }
        }
        val updated = transform(current)
        writeData(updated)
        downstreamFlow.value = Value(updated)
        return updated
    }

    private suspend fun handle(message: Message<T>) {
        when (message) {
            is Message.Initial -> {
                val state = downstreamFlow.value
                if (state is Value || state is Unset) {
                    return
                }
                downstreamFlow.value = try {
                    Value(readData())
                } catch (t: Throwable) {
                    Failure(t)
                }
            }
        }
    }

    /** Work for the actor. */
    sealed class Message<T> {
        /** Read the data unless it is already cached; [lastState] is what the asker saw. */
        class Initial<T>(val lastState: Data<T>?) : Message<T>()
    }
}

/** Runs [consumeMessage] for each offered message, one at a time and in order, in [scope]. */
class SimpleActor<T>(
    private val scope: CoroutineScope,
    private val consumeMessage: suspend (T) -> Unit,
) {
    private val messageQueue = Channel<T>(Channel.UNLIMITED)
    private val remainingMessages = AtomicInteger(0)

    fun offer(message: T) {
        check(messageQueue.trySend(message).isSuccess) { "The actor's queue is closed" }
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch {
                do {
                    consumeMessage(messageQueue.receive())
                } while (remainingMessages.decrementAndGet() != 0)
            }
        }
    }
}
