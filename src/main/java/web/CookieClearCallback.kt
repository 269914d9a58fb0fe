package web

import android.util.Log
import android.webkit.ValueCallback

/** Reports the result of clearing the WebView cookies on logout. */
class CookieClearCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        Log.d("CookieClearCallback", "cookies removed: $value")
    }
}
