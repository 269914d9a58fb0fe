package com.star.cosmo.common.ktx

import android.content.pm.ApplicationInfo
import android.util.Log
import app.base2.BaseApplication
import app.config.ApiConfig
import com.star.cosmo.common.bean.ThirdPartyConfig
import com.tencent.mmkv.MMKV
import e5.JsonUtil

/** True when the app talks to the test backend (the API base URL is a test host). */
fun isDebug(): Boolean = (ApiConfig.apiUrl.value as? String)?.contains("test") == true

/** True in a debuggable build of the app. */
fun isDebugEnv(): Boolean =
    BaseApplication.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/**
 * The third-party config to use before (or without) a fresh one from the server: the copy the
 * splash screen cached under "appconfig", else the bundled asset "appconfig.json"; null when
 * neither can be read.
 */
fun getDefaultThirdPartyConfig(): ThirdPartyConfig? {
    val cached = MMKV.defaultMMKV()?.decodeString("appconfig", "")
    val json = if (!cached.isNullOrEmpty()) {
        cached
    } else {
        try {
            BaseApplication.context.assets.open("appconfig.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Log.e("AppSession", "no bundled appconfig.json", e)
            return null
        }
    }
    return try {
        JsonUtil.fromJson(json, ThirdPartyConfig::class.java)
    } catch (e: Exception) {
        Log.e("AppSession", "unreadable third-party config", e)
        null
    }
}
