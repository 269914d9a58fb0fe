/*
 * Adds three things to the app.base3 activity base: a lazily built loading dialog, a transparent
 * edge-to-edge status bar set in onPreInit, and teardown in onDestroy. During teardown the
 * superclass runs first, then InputMethodManager fields pointing into this window are nulled, and
 * then the loading dialog is destroyed.
 */
package app.common.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.base2.BaseApplication
import app.base2.getContext
import viewmodel.BaseViewModel
import app.state.StackRegistry
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

/**
 * Activity 基类：提供加载框、沉浸式状态栏，并在销毁时清理 InputMethodManager 对本页面视图的引用。
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : app.base3.BaseActivity<VB, VM>() {

    /**
     * The dialog is built only on the first getLoadingDialog call. Because onDestroy calls it, the
     * initializer runs then even if the dialog was never shown.
     */
    private val loadingDialog: Lazy<LoadingWeakReference> = lazy { loadingDialog(this) }

    override fun onPreInit() {
        val window = window
        // 设置全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        val window2 = window
        // The extra flag is applied only on API 23 and later; older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = window2.decorView
            // 状态栏文字改为深色
            decorView.systemUiVisibility = decorView.systemUiVisibility or 8192
        }
    }

    fun getLoadingDialog(): LoadingWeakReference {
        return loadingDialog.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // 修复InputMethodManager内存泄漏
        val imm = BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each name is looked up by reflection. If a field is absent on this platform version, the
        // lookup throws and the empty catch below skips just that name.
        for (param in arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val declaredField = InputMethodManager::class.java.getDeclaredField(param)
                if (declaredField == null) {
                    continue
                }
                if (!declaredField.isAccessible) {
                    declaredField.isAccessible = true
                }
                val obj = declaredField.get(imm)
                // A field is cleared only if it holds a View in this window's hierarchy, so views
                // of another activity stay referenced.
                if (obj !is View || obj.rootView != window.decorView.rootView) {
                    continue
                }
                declaredField.set(imm, null)
            } catch (t: Throwable) {
            }
        }
        getLoadingDialog().onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the current activity stack is logged each time the page
        // returns to the foreground.
        Log.d("ActivityLifecycle", "ActivityStack: ${StackRegistry.getStack()}")
    }

}
