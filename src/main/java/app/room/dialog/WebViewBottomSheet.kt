/*
 * Shows the page at url inside a bottom sheet. onCreateView inflates the layout. onViewCreated
 * configures an AgentWeb builder on the layout's container, appends a ClientNode and a ChromeNode
 * to its chains, and registers a WebJsInterface for this fragment. It then loads url and clears
 * two view backgrounds. The close button's visibility follows the showClose argument, and
 * onDismiss ends the web lifecycle once one exists.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.dialog.ApiComponent
import dagger.hilt.android.EntryPointAccessors
import click.visibleOrGone
import app.binding2.ImageLinearBaseBinding
import app.common.ui.DismissClickListener
import app.room.RoomApi
import app.webbridge.WebJsInterface
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase

/**
 * 以底部弹窗形式展示网页，并注入 "jsBridge" 接口。
 */
open class WebViewBottomSheet(private val url: String) : BottomSheetDialogFragment() {
    private lateinit var binding: ImageLinearBaseBinding
    private lateinit var mAgentWeb: AgentWeb

    /**
     * Declares no overrides, so each node acts as its base class in the chain.
     */
    inner class ClientNode : MiddlewareWebClientBase()

    inner class ChromeNode : MiddlewareWebChromeBase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Set in onCreate so the style applies before the dialog is created.
         */
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        val repository = EntryPointAccessors.fromApplication(requireContext(), ApiComponent::class.java).retrofit.create(
            RoomApi::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_webview, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The guard avoids an uninitialized lateinit access when the sheet is dismissed before
        // onViewCreated assigned mAgentWeb.
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.getWebLifeCycle().onDestroy()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give true, so the close button shows unless
        // showClose is false.
        val showClose = arguments?.getBoolean("showClose", true) ?: true
        binding.ivClose.visibleOrGone(showClose)
        // Needs an attached activity; a detached fragment throws here before any web setup.
        val hostActivity = activity ?: throw NullPointerException("activity can not be null .")
        val lay = AgentWeb.with(hostActivity)

        // 网页容器与布局参数
        lay.b = binding.container
        // -1 for both sizes is MATCH_PARENT, so the page fills the container.
        lay.e = LinearLayout.LayoutParams(-1, -1)
        lay.c = -1
        lay.d = false
        lay.f = -1
        lay.g = -1
        lay.i = com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK
        lay.j = AgentWebSettingsImpl.getInstance()

        // 追加到网页客户端链的末尾
        val clientNode = ClientNode()
        if (lay.n == null) {
            lay.o = clientNode
            lay.n = clientNode
        } else {
            val lastClient = lay.o
            lastClient.a = clientNode
            lastClient.b = clientNode
            lay.o = clientNode
        }

        val jsInterface = WebJsInterface(this)
        // Creating the map only when absent keeps any interfaces already registered.
        if (lay.h == null) {
            lay.h = HashMap()
        }
        lay.h.put("jsBridge", jsInterface)

        // 追加到 Chrome 客户端链的末尾
        val chromeNode = ChromeNode()
        if (lay.l == null) {
            lay.m = chromeNode
            lay.l = chromeNode
        } else {
            val lastChrome = lay.m
            lastChrome.a = chromeNode
            lastChrome.b = chromeNode
            lay.m = chromeNode
        }
        lay.q = 2
        lay.k = true

        if (lay.p == 1 && lay.b == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        // The steps run in order: build, ready, then load url; mAgentWeb is assigned only after go
        // returns.
        val preAgentWeb = lay.createAgentWeb()
        preAgentWeb.ready()
        mAgentWeb = preAgentWeb.go(url)
        // Color int 0 is fully transparent, so these views draw no background of their own.
        mAgentWeb.b.k.setBackgroundColor(0)
        mAgentWeb.b.j.setBackgroundColor(0)
        mAgentWeb.b.j.setOnTouchListener(DisallowInterceptTouchListener())

        binding.ivClose.setOnClickListener(DismissClickListener(this, 2))
    }

    companion object {
        /** Read by the shared DismissClickListener, whose default type closes this sheet. */
        const val sheetType = 0
    }
}
