/*
 * Application base class that publishes its base context and itself through static fields, runs
 * startup work in a fixed order, and acts as an app-wide ViewModel owner. attachBaseContext fills
 * the companion fields and app.base2.AppHolder first, then hands the context to the
 * AppInitManager. onCreate registers an activity tracker, lets the manager initialise, launches
 * the block from startupBlock on Dispatchers.Default, and then runs the front-desk tasks on the
 * calling thread, logging each task's time. onTerminate lets the manager clean up and cancels the
 * scope.
 */
package app.base2

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import appinit.ActivityLifecycleTracker
import appinit.AppInitManager
import core.CoreApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseApplication : CoreApplication(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    companion object {
        /**
         * Holds the base context passed to attachBaseContext, not applicationContext; because it
         * is lateinit, reading it before attachBaseContext runs throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @SuppressLint("StaticFieldLeak")
        lateinit var application: BaseApplication

        /**
         * The same context as [context], under the name other callers read; set together with it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /** This companion, for callers that write BaseApplication.AppHolder. */
        @JvmField
        val AppHolder = this

        /** This companion, for callers that write BaseApplication.companion. */
        @JvmField
        val companion = this

    }

    /**
     * Scope shared by the launch in onCreate and the cancel in onTerminate; the unsynchronised
     * lazy assumes its first read comes from a single thread.
     */
    private val appScope by lazy(LazyThreadSafetyMode.NONE) { MainScope() }
    private val initManager: AppInitManager by lazy(LazyThreadSafetyMode.NONE) { AppInitManager() }
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
        appContext = base
        app.base2.AppHolder.context = base
        application = this
        app.base2.AppHolder.application = this
        initManager.onAttachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        initManager.onCreate(this)
        // 异步初始化
        appScope.launch(Dispatchers.Default, block = startupBlock(this))

        // The timing below covers only the front-desk tasks; the asynchronous block launched above
        // runs at the same time and is not included.
        val start = System.currentTimeMillis()

        // 前端依赖初始化
        val initFront = initManager.initByFrontDesk()
        // Each task runs synchronously in list order, so an exception from one ends onCreate and
        // skips the tasks after it.
        initFront.forEach {
            val startSingle = System.currentTimeMillis()
            val result = it.invoke()
            val time = System.currentTimeMillis() - startSingle
            Log.d("BaseApplication", "initDepends: $result : $time ms")
        }
        Log.d("BaseApplication", "初始化完成 ${System.currentTimeMillis() - start} ms")
    }


    final override fun onTerminate() {
        super.onTerminate()
        // 普通依赖清除
        initManager.onTerminate(this)
        // Also stops the startup job if it is still running.
        appScope.cancel()
    }


    private var _viewModelStore: ViewModelStore? = null
    final override val viewModelStore: ViewModelStore
        get() {
            // Built on first read and then reused, so every caller in the process shares one
            // store.
            if (_viewModelStore == null) {
                _viewModelStore = ViewModelStore()
            }
            return _viewModelStore!!
        }

    private var _factory: ViewModelProvider.AndroidViewModelFactory? = null
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            if (_factory == null) {
                _factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return _factory!!
        }

    /**
     * No extras are supplied here; the factory from getInstance(this) already holds the
     * application.
     */
    final override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
