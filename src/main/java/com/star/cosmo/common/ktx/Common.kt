package com.star.cosmo.common.ktx

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.AnyRes
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Follows a banner's or notice's navigation target: an http(s) [Navi.url] opens in the in-app web
 * page, a route path ("/module_x/Page") opens that page; anything else does nothing.
 */
fun byNavi(navi: Navi?, activity: FragmentActivity) {
    val url = navi?.url.orEmpty()
    when {
        url.startsWith("http") ->
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation(activity)
        url.startsWith("/") -> ARouter.getInstance().build(url).navigation(activity)
    }
}

/** An android.resource:// Uri for a bundled resource, usable wherever an image URL is. */
fun imageTranslateUri(context: Context, @AnyRes resId: Int): Uri {
    val resources = context.resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resId))
        .appendPath(resources.getResourceTypeName(resId))
        .appendPath(resources.getResourceEntryName(resId))
        .build()
}
