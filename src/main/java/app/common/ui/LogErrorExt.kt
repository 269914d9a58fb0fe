package app.common.ui

/** Logs this error's message under [tag] (see [LogUtils.logError]). */
fun Throwable.logError(tag: String) = LogUtils.logError(this, tag)
