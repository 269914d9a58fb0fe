package app.webbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.fragment.app.DialogFragment

/**
 * The native side that a page shown in a bottom sheet calls as `window.jsBridge`. Calls arrive on
 * the WebView's background thread, so closing is posted to the main thread.
 */
class WebJsInterface(private val sheet: DialogFragment) {

    /** Closes the sheet that shows the page. */
    @JavascriptInterface
    fun close() {
        Handler(Looper.getMainLooper()).post {
            if (sheet.isAdded) sheet.dismissAllowingStateLoss()
        }
    }
}
