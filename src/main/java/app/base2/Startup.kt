package app.base2

import android.util.Log
import appinit.AppInitManager
import kotlinx.coroutines.CoroutineScope

/** The start-up work that [BaseApplication] launches off the main thread: each task's backstage init. */
fun startupBlock(application: BaseApplication): suspend CoroutineScope.() -> Unit = {
    val start = System.currentTimeMillis()
    AppInitManager.initByBackstage()
    Log.d("BaseApplication", "${application.packageName} initByBackstage ${System.currentTimeMillis() - start} ms")
}
