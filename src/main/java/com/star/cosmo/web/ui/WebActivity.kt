/*
 * Hosts a web page in an AgentWeb view under a toolbar, loading the URL from the launching intent
 * and using the page's titles as the toolbar title. Pages reach native code through the object
 * registered as "jsBridge". Native code calls into the page with quickCallJs. Picked images come
 * back through onActivityResult: each path becomes an ImageEntry, every entry is handed to
 * CosManager for upload, and sendPickImagesResult passes the data values to the page only once
 * every entry has data. mAgentWeb is assigned in initView, and onKeyDown, onResume and
 * sendPickImagesResult all read it.
 */
package com.star.cosmo.web.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import web.hilt.BaseHiltActivity
import cn.tjldxq.tuyin.R
import app.web.controller.WebActivityController
import databinding.WebActivityBinding
import jsbridge.JsBridge
import app.upload.CosManager
import com.blankj.utilcode.util.KeyboardUtils
import java.io.Serializable

@Route(path = "/module_web/WebActivity")
class WebActivity : BaseHiltActivity<WebActivityBinding, WebViewModel>() {

    /**
     * Read lazily from the "url" extra and handed to go(); it is null when the extra is absent.
     */
    private val url by lazy { intent.getStringExtra("url") }
    /**
     * Request code onActivityResult checks before treating a result as an image selection.
     */
    @JvmField val pickerRequestCode = 0x33
    private val vm by viewModels<WebViewModel>()
    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAgentWeb: AgentWeb

    companion object {
        // Sends the uploaded image results to the page once every image has a result
        fun sendPickImagesResult(list: ArrayList<ImageEntry<String, String>>, webActivity: WebActivity) {
            // An entry counts as finished when its data is non-empty; with 3 entries of which 2
            // have data, this returns without hiding the dialog or calling the page.
            val allUploaded = list.all { it.data.isNotEmpty() }
            if (!allUploaded) {
                return
            }
            // Hides the loading dialog that onActivityResult shows before the uploads start.
            toggleVisibility(webActivity.getLoadingDialog(), false)
            // The page gets one JSON array of data values, in the same order as the picked paths.
            webActivity.mAgentWeb.jsAccessEntrace.quickCallJs(
                "pickImagesResult",
                list.map { it.data }.toJson()
            )
        }
    }

    override fun createBinding(): WebActivityBinding = WebActivityBinding.inflate(layoutInflater)

    override fun initView(binding: WebActivityBinding) {
        ImmersionBar.with(this@WebActivity)
            .statusBarColor(R.color.common_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        val toolbar: Toolbar = mBinding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        // Links that open other apps ask the user first. Unknown URL schemes are intercepted. The
        // page loads only at the end of the chain.
        mAgentWeb = AgentWeb.with(this@WebActivity)
            .setAgentWebParent(
                mBinding.webContainer as LinearLayoutCompat,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(Color.WHITE, 3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .useMiddlewareWebChrome(TitleChromeClient())
            .addJavascriptInterface("jsBridge", JsBridge(this@WebActivity))
            .useMiddlewareWebClient(PageClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // The WebView exists only after createAgentWeb, so the download listener is attached after
        // the build chain.
        val webView = mAgentWeb.webCreator.webView
        val agentWebController = WebActivityController(this@WebActivity, webView)

        webView.setDownloadListener(agentWebController)

        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE);
        KeyboardUtils.hideSoftInput(this@WebActivity)
    }

    override fun initData() {}

    override fun observeViewModel() {}

    override fun loadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns here, so no dialog is shown and no upload starts.
        if (resultCode != RESULT_OK) {
            return
        }
        val paths = data!!.getStringArrayListExtra("extra_result_selection_path")
        val uris = data.getParcelableArrayListExtra<Uri>("extra_result_selection")

        when (requestCode) {
            pickerRequestCode -> {
                paths!!
                uris!!
                // Shown before any upload; only sendPickImagesResult hides it, and only after
                // every entry has data.
                toggleVisibility(getLoadingDialog(), true)
                val list =
                    paths.mapIndexed { _, s -> ImageEntry<String, String>(s) } as ArrayList<ImageEntry<String, String>>
                for (item in list) {
                    // Each upload's callback gets its own entry and the whole shared list.
                    CosManager.getInstance().upload(item.path, WebActivityAccessCallback(item, list, this))
                }
            }
        }

    }

    private inner class PageClient : MiddlewareWebClientBase() {
    }

    private inner class TitleChromeClient : MiddlewareWebChromeBase() {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            super.onReceivedTitle(view, s)
            // Null or empty titles are skipped, so the toolbar keeps the last real title.
            if (s.isNullOrEmpty()) {
                return
            }
            mBinding.toolbar.title = s
        }
    }

    /**
     * data is a var so a result can be set on an entry after it is created.
     */
    data class ImageEntry<A, B>(val path: A, var data: B) : Serializable {
        constructor(path: A) : this(path, "" as B)

        /**
         * For example, path "a.jpg" with empty data prints "(a.jpg, )".
         */
        override fun toString(): String = "($path, $data)"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first; the activity's default handling runs only when it returns
        // false.
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first included, and calls the page's updateInfo with no
        // arguments.
        mAgentWeb.jsAccessEntrace.quickCallJs("updateInfo")
    }
}
