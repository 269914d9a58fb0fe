package appinit

import android.app.Application
import android.content.Context

/**
 * One part of the app's start-up, driven by [AppInitManager] through the Application's lifecycle.
 */
interface AppInitTask {

    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    /** Steps that run in order on the main thread during onCreate; each returns a line for the log. */
    fun initByFrontDesk(): List<() -> String>

    /** Work that runs off the main thread after onCreate. */
    fun initByBackstage()

    fun onTerminate(application: Application)
}
