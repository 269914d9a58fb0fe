package core

import android.app.Application

/**
 * The root of the app's Application chain (CoreApplication <- app.base2.BaseApplication <- ...).
 */
open class CoreApplication : Application()
