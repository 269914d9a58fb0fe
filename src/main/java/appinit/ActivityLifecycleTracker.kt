package appinit

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.state.ForegroundListener

/**
 * Counts started activities and tells the start-up tasks that listen ([ForegroundListener]) when the app
 * comes to the foreground (first activity started) or goes to the background (last one stopped).
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) notify(true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) notify(false)
    }

    private fun notify(foreground: Boolean) {
        AppInitManager.tasks.filterIsInstance<ForegroundListener>().forEach { it.foregroundBackgroundNotify(foreground) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
