/*
 * Hosts an H5 page in an AgentWeb WebView inside the toolbar layout, loading the address from the
 * "url" intent extra. initView builds the AgentWeb once: a JavaScript bridge named "jsBridge", the
 * client that routes pay-app links, and a chrome client that copies page titles into the toolbar.
 * Key presses go to AgentWeb before the activity, and each resume calls the page's updateInfo
 * function.
 */
package com.star.cosmo.web.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;

import cn.tjldxq.tuyin.R;
import databinding.WebActivityBinding;
import jsbridge.JsBridge;
import viewmodel.BaseViewModel;
import web.hilt.BaseHiltActivityV2;
import web.hilt.WebActivityV2Client;

/**
 * The web page of the wallet and recharge H5 pages (the extra "url"). Unlike {@link WebActivity}
 * it hands WeChat Pay ({@code weixin://wap/pay?}) and Alipay ({@code alipays://}) links to those
 * apps ({@link WebActivityV2Client}), so an H5 cashier can pay; every other link loads in the page.
 */
@Route(path = "/module_web/WebActivityV2")
public final class WebActivityV2 extends BaseHiltActivityV2<WebActivityBinding, BaseViewModel> {
    public static final int INITIAL_COUNT = 0;

    /**
     * Set only in initView, so it is null before then; onKeyDown and onResume check it for that
     * reason.
     */
    private AgentWeb agentWeb;

    @Override
    public WebActivityBinding createBinding() {
        return WebActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(WebActivityBinding binding) {
        // White status bar with dark icons; fitsSystemWindows keeps the toolbar below the status
        // bar instead of under it.
        ImmersionBar.with(this).statusBarColor(R.color.common_white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Shows the up arrow; the listener below finishes the screen rather than using parent
            // navigation.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        // ASK makes AgentWeb ask the user before a link opens another app, and the chain must end
        // with ready().go(...) for loading to start.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.WHITE, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
                .useMiddlewareWebChrome(new TitleChromeClient())
                .addJavascriptInterface("jsBridge", new JsBridge(this))
                .setWebViewClient(new WebActivityV2Client(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        agentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(Color.WHITE);
        // Keeps the soft keyboard hidden when the page first opens.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, super is skipped, so back leaves the screen only after
        // AgentWeb declines it.
        return (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page refreshes its balance when the user comes back from the pay app.
        if (agentWeb != null) {
            agentWeb.getJsAccessEntrace().quickCallJs("updateInfo");
        }
    }

    /** Shows the page title in the toolbar. */
    private final class TitleChromeClient extends MiddlewareWebChromeBase {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A null or empty title leaves the toolbar's current title in place.
            if (title != null && !title.isEmpty()) {
                getBinding().toolbar.setTitle(title);
            }
        }
    }
}
