package payment

/** Hears an error that a payment step hands to the main thread (PaymentResultTask, type 0). */
interface ErrorEventListener {
    fun onError(error: Exception)

    /** Carries the listener with the error to the main thread. */
    class Dispatcher(@JvmField val listener: ErrorEventListener)
}
