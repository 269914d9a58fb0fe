package jsbridge

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * The native side the web pages call as `window.jsBridge`. Calls arrive on the WebView's
 * background thread, so anything touching the screen is posted to the UI thread.
 */
class JsBridge(private val activity: Activity) {

    /** Closes the page's screen. */
    @JavascriptInterface
    fun close() {
        activity.runOnUiThread { activity.finish() }
    }
}
