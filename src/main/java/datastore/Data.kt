package datastore

/**
 * What a [SingleProcessDataStore] currently knows of its data: nothing read yet, a value, a failed
 * read (the next collector retries), or the store shut down for good.
 */
sealed class Data<out T>

/** No read has happened yet. */
object Uninitialized : Data<Nothing>()

/** The data as last read or written. */
class Value<T>(val value: T) : Data<T>()

/** The last read threw [error]; a new collector asks for another read. */
class Failure(val error: Throwable) : Data<Nothing>()

/** The store was shut down ([error] says why); it serves no data any more. */
class Unset(val error: Throwable) : Data<Nothing>()
