package logging

import com.blankj.utilcode.util.LogUtils

/**
 * The app's log settings. [level] is the lowest priority that is printed (0 prints everything,
 * like Log.VERBOSE; higher values drop the lower levels); setting it configures LogUtils.
 */
object LogConfig {
    @JvmStatic
    var level: Int = 0
        set(value) {
            field = value
            LogUtils.getConfig().setConsoleFilter(value.coerceIn(LogUtils.V, LogUtils.A))
        }
}
