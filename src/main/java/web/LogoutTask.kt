package web

import android.util.Log
import app.startup.AppInitProxy

/**
 * Runs off the main thread after logout: empties the local database (cached messages and profile
 * pages) of the user who left, so the next account starts clean.
 */
class LogoutTask : Runnable {
    override fun run() {
        val proxy = AppInitProxy.instance ?: return
        try {
            proxy.obtainDatabase().clearAllTables()
        } catch (e: Exception) {
            Log.e("LogoutTask", "clearing the database failed", e)
        }
    }
}
