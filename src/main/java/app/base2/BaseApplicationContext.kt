package app.base2

import android.content.Context

/** `BaseApplication.getContext()` for Kotlin callers: the application context set in attachBaseContext. */
fun BaseApplication.Companion.getContext(): Context = BaseApplication.context
