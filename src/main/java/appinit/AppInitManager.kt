package appinit

import android.app.Application
import android.content.Context
import app.dorvarel.AppInitializer
import app.gift.AppModule
import app.login.MessageApplicationProxy
import app.startup.AppInitProxy

/**
 * Runs the app's start-up tasks through the Application's lifecycle. [AppInitProxy] (MMKV, ARouter, network,
 * image loading, database) comes first, since the others use what it sets up.
 */
class AppInitManager {

    fun onAttachBaseContext(base: Context) = tasks.forEach { it.onAttachBaseContext(base) }

    fun onCreate(application: Application) = tasks.forEach { it.onCreate(application) }

    fun initByFrontDesk(): List<() -> String> = tasks.flatMap { it.initByFrontDesk() }

    fun onTerminate(application: Application) = tasks.forEach { it.onTerminate(application) }

    companion object {
        /** One set of tasks per process, as there is one Application. */
        val tasks: List<AppInitTask> by lazy {
            listOf(AppInitProxy(), MessageApplicationProxy(), AppInitializer(), AppModule())
        }

        fun initByBackstage() = tasks.forEach { it.initByBackstage() }
    }
}
