package com.star.cosmo.common.ktx

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.star.cosmo.common.bean.BaseResponse

/**
 * Carries one request's outcome back to the UI: the request side posts either the
 * [BaseResponse] or the [Throwable] it failed with, and the value is handed to [onSuccessful] or
 * [onFailure] on the main thread while [owner] is started. A reply that arrives after the owner
 * is destroyed is dropped. Without an owner the callback observes forever.
 */
abstract class LiveRequestCallback<T> @JvmOverloads constructor(
    owner: LifecycleOwner? = null
) : MutableLiveData<Any>() {

    private val observer = Observer<Any> { value -> dispatch(value) }

    init {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach(owner)
        } else {
            // LiveData only accepts observers on the main thread; a value posted meanwhile is
            // kept and delivered once the observer is attached.
            Handler(Looper.getMainLooper()).post { attach(owner) }
        }
    }

    private fun attach(owner: LifecycleOwner?) {
        if (owner != null) observe(owner, observer) else observeForever(observer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(value: Any?) {
        when (value) {
            is Throwable -> onFailure(value)
            is BaseResponse<*> -> onSuccessful(value as BaseResponse<T>)
        }
    }

    /** Called with the server reply, whatever its code; callers check `code == 200` themselves. */
    abstract fun onSuccessful(response: BaseResponse<T>)

    /** Called when the request threw; the base handling only logs it. */
    open fun onFailure(throwable: Throwable) {
        Log.e("LiveRequestCallback", "request failed", throwable)
    }
}
