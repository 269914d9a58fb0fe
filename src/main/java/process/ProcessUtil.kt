package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.blankj.utilcode.util.Utils

/** Process helpers for start-up work that must run in the main process only. */
object ProcessUtil {

    /** Name of the current process; for the main process that is the package name. */
    @JvmStatic
    fun currentName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()?.let { return it }
        }
        val app = Utils.getApp()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.let { return it.processName }
        return app.packageName
    }
}
