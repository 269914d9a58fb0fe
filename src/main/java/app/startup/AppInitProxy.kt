/*
 * Initializes the app's third-party libraries at process start and reacts to app-wide events
 * afterwards. onAttachBaseContext publishes the instance, onCreate subscribes it to EventBus and
 * onTerminate unsubscribes it. initByFrontDesk runs Utils.init at once and returns an ordered list
 * of deferred steps, each returning a label string; several steps act only when the stored privacy
 * flag is true. Logout, resume and risk events arrive on the main thread, and the risk check sends
 * its request on an IO coroutine, caching the result in LoginUserManager.
 */
package app.startup

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.AsyncTask
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import api.CredentialApi
import api.RequestInterceptor
import app.base2.AppHolder
import cn.tjldxq.tuyin.R
import cn.tongdun.mobrisk.TDRisk
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.star.cosmo.common.bean.ThirdPartyConfig
import com.star.cosmo.common.db.AppDatabase
import com.star.cosmo.common.event.LogoutEvent
import com.star.cosmo.common.event.ResumeEvent
import com.star.cosmo.common.event.RiskEvent
import com.star.cosmo.common.ktx.toJson
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import ui.dialog.ApiComponent
import app.state.ForegroundListener
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import logging.LogConfig
import app.network2.NetworkMonitorHolder
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import process.ProcessUtil
import appinit.AppInitTask
import app.data.LoginUserManager
import user.UserLevelManager
import web.CookieClearCallback
import web.LogoutTask

import androidx.lifecycle.MutableLiveData
class AppInitProxy : AppInitTask, ForegroundListener {

    lateinit var wxApi: IWXAPI

    lateinit var stateHolder: MutableLiveData<Any>

    /**
     * Volatile together with the synchronized obtainDatabase lets a thread that sees db
     * initialized also see the fully built database.
     */
    @Volatile
    lateinit var db: AppDatabase

    override fun foregroundBackgroundNotify(isForeground: Boolean) {
        Log.d("ForegroundBackground", "isForeground: $isForeground")
    }


    companion object {
        /**
         * Set in onAttachBaseContext, so it stays null until that runs.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: AppInitProxy? = null

        @JvmField
        var thirdPartyConfig: ThirdPartyConfig? = null


        /**
         * Fire-and-forget: returns at once and does its work on an IO coroutine, so the
         * main-thread event handlers can call it without blocking.
         */
        fun checkRisk() {
            //风控检查
            val api = EntryPointAccessors.fromApplication(AppHolder.context, ApiComponent::class.java)
                .serviceFactory()
                .create(CredentialApi::class.java)

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val res = api.riskCheck()
                    // Responses with any other code are ignored and leave the cached bean
                    // unchanged.
                    if (res.code == 200) {
                        res.data?.let { riskBean ->
                            LoginUserManager.cachedRiskBean = riskBean
                            riskBean.res?.forEach {
                                // Seconds since boot, not wall-clock time: 3,600,500 ms of uptime
                                // becomes 3600.
                                it.deviceTime = SystemClock.elapsedRealtime() / 1000
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Failures are only printed; no retry is scheduled.
                    e.printStackTrace()
                }
            }
        }
    }

    @Synchronized
    fun obtainDatabase(): AppDatabase {
        // Builds the Room database once per AppInitProxy; later calls return the same object.
        if (::db.isInitialized) {
            return db
        }
        db = Room.databaseBuilder(
            AppHolder.context,
            AppDatabase::class.java,
            "app_database"
        ).build()
        return db
    }

    fun obtainWxApi(): IWXAPI {
        // Creates and registers the API on first use only; later calls return the cached object.
        if (::wxApi.isInitialized) {
            return wxApi
        }
        wxApi = WXAPIFactory.createWXAPI(AppHolder.context, null)
        wxApi.registerApp("WX_APP_ID")
        return wxApi
    }

    override fun initByFrontDesk(): MutableList<() -> String> {
        val front = mutableListOf<() -> String>()

        //Utils初始化
        Utils.init(AppHolder.application)
        LogConfig.level = 0


        // MMKV is initialized in this first list entry because later entries read the privacy flag
        // from it.
        front.add {
            MMKV.initialize(AppHolder.context)
            if (MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy")) {
                TDRisk.init(AppHolder.context)
                val deviceRisk = TDRisk.getBlackbox().optJSONObject("device_risk_label")
                // Falls back to an empty string when the blackbox has no device_risk_label object.
                LoginUserManager.cachedToken = deviceRisk?.toJson() ?: ""
            }

            "initTDRisk"
        }



        //仅主进程初始化
        if (Utils.getApp().packageName == ProcessUtil.currentName()) {
            // The label embeds whatever MMKV.initialize returns, and this entry is added only in
            // the main process.
            front.add {
                "MMKV -->> ${MMKV.initialize(AppHolder.context)}"
            }


            front.add {
                ARouter.init(AppHolder.application)
                "ARouter -->> init complete"
            }

            //网络监听初始化
            front.add {
                // A request built with no added capabilities or transports.
                val builder = NetworkRequest.Builder()
                NetworkMonitorHolder.networkMonitor.run {
                    (AppHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(
                        builder.build(),
                        NetworkMonitorHolder.networkMonitor
                    )
                }

                "NetworkStateClient -->> init complete"
            }


        }


        // The Coil loader is only replaced when the privacy flag is set; otherwise the step still
        // returns its label.
        front.add {
            if (MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy")) {
                val imageLoader = ImageLoader.Builder(AppHolder.context).apply {
                    allowHardware(false)
                    components {
                        // API 28 and up decode animated images through ImageDecoderDecoder; older
                        // versions use GifDecoder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    // Cached images are kept regardless of the server's cache headers.
                    respectCacheHeaders(false)

                    val clientBuilder = OkHttpClient.Builder()
                        .addInterceptor(RequestInterceptor())
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore makes the factory use the platform's default trust store.
                    trustManagerFactory.init(null as KeyStore?)
                    // Throws NoSuchElementException if no X509TrustManager is present.
                    val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                    val sslSocketFactory: SSLSocketFactory = try {
                        val sslContext = SSLContext.getInstance("SSL")
                        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                        sslContext.socketFactory
                    } catch (e: Exception) {
                        // Any SSL setup failure aborts this step with an unchecked exception.
                        throw RuntimeException(e)
                    }
                    // The same trust manager is passed alongside the socket factory, as OkHttp
                    // requires.
                    clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
                    clientBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    okHttpClient(clientBuilder.build())
                }.build()
                Coil.setImageLoader(ImageLoaderFactory { imageLoader })

            }
            "initCoil --> true"
        }

        front.add {
            if (MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy")) {
                CrashReport.initCrashReport(
                    AppHolder.context,
                    AppHolder.context.getString(R.string.BUGLY_APP_ID),
                    true
                )

                // User details are attached only for a logged-in user.
                if (LoginUserManager.getInstance().isLoggedIn) {
                    // Relies on a logged-in user always having both loginUserInfo and userInfo; a
                    // null in either throws here.
                    val userInfo = LoginUserManager.getInstance().loginUserInfo!!.userInfo!!
                    CrashReport.setUserId(userInfo.user_id.toString())
                    CrashReport.putUserData(AppHolder.application, "username", userInfo.nick_name)
                    CrashReport.setDeviceModel(
                        AppHolder.application,
                        Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""
                    )
                }
            }
            "Bugly -->> init complete"
        }


        front.add {
            // The process lifecycle owner never reaches DESTROYED, so this observer stays attached
            // for the life of the process.
            LoginUserManager.userLiveData.observe(ProcessLifecycleOwner.get(), LoginUserObserver())
            "initLoginState"
        }

        front.add {
            // The cache must be set up before the shared parser is initialized with the context.
            SVGACache.onCreate(AppHolder.context, SVGACache.Type.FILE)
            SVGAParser.shareParser().init(AppHolder.context)
            "initSVGACache"
        }


        front.add {
            Toaster.init(AppHolder.application)
            "initToaster"
        }


        front.add {
            UserLevelManager.instance.loadUserLevelConfig()
            "initUserLevelConfig"
        }

        return front
    }

    override fun initByBackstage() {
    }

    override fun onAttachBaseContext(context: Context) {
        // Publishes this object for static access before onCreate runs.
        instance = this

    }

    override fun onCreate(application: Application) {
        // Registers for the three @Subscribe handlers below, which all run on the main thread.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(logoutEvent: LogoutEvent) {
        // Cookie removal runs asynchronously and reports to the callback, so it may not be
        // finished when LogoutTask starts.
        CookieManager.getInstance().removeAllCookies(CookieClearCallback());
        // Keeps the logout work off the main thread that delivers the event.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(LogoutTask())
    }

    /**
     * Each resume triggers a new risk request, including repeated resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeEvent(resumeEvent: ResumeEvent) {
        //风控检查
        checkRisk()
    }

    /**
     * Same check as on resume, triggered explicitly by a RiskEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskEvent(resumeEvent: RiskEvent) {
        //风控检查
        checkRisk()
    }

    override fun onTerminate(application: Application) {
        // Stops event delivery to this object, matching the registration in onCreate.
        EventBus.getDefault().unregister(this)

    }
}
