package app.base2

import android.annotation.SuppressLint
import android.content.Context

/**
 * The same context and application as BaseApplication's companion holds, under the name the
 * startup and login code reads; both are set in BaseApplication.attachBaseContext.
 */
class AppHolder {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @SuppressLint("StaticFieldLeak")
        lateinit var application: BaseApplication
    }
}
