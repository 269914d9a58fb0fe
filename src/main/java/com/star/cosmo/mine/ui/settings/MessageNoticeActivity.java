/*
 * Message-notification settings screen. initView gives it a status bar in the common view
 * background colour, a toolbar with an up arrow and a titled toolbar. It also attaches a click
 * handler to the first entry of a SettingLayout panel. The constructor builds view-model producer
 * objects without storing them. The observe and load steps are empty, so the shown code never
 * binds or fetches data for this screen. createBinding inflates the layout and fails if either the
 * panel or the toolbar is absent.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;

import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayout;

import databinding.MessageNoticeBinding;

import kotlin.jvm.internal.Reflection;

import app.listeners.ActionClickListener;
import app.listeners.MessageNoticeMenuClick;

import androidx.viewbinding.ViewBindings;

import java.util.List;

@Route(path = "/module_mine/MessageNoticeActivity")
public final class MessageNoticeActivity extends BaseActivity {
    /**
     * Not read by any code in this document.
     */
    public static final int defaultFlag = 0;
    /**
     * Four fixed notification choices, in display order; the list is built once per activity
     * instance.
     */
    public final List<String> options = CollectionsKt.listOf(new String[]{"接收所有消息提醒", "不接收消息提醒", "只接收聊天消息", "只接收关注的人的聊天信息"});

    @Override
    public final void initView(ViewBinding viewBinding) {
        // Cast relies on createBinding returning a MessageNoticeBinding.
        MessageNoticeBinding messageNoticeBinding = (MessageNoticeBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_view_background);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        // init() applies the colour, dark icons and system-window fitting chained before it.
        immersionBar.init();
        Toolbar toolbar = ((MessageNoticeBinding) getBinding()).toolbar;
        // The toolbar must be the support action bar before getSupportActionBar() can return a bar
        // for the up-arrow setting.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // ActionClickListener receives the activity and the value 0.
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.base_black));
        // MessageNoticeMenuClick receives the activity, so a tap on the panel's first row can act
        // on this screen.
        ViewClickBinder.bind(messageNoticeBinding.bindInfoPanel.getPanel1(), new MessageNoticeMenuClick(this));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    public MessageNoticeActivity() {
        // the view model producers are created here but not kept
        new MessageDefaultFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new MessageViewModelStoreGetter(this);
        new MessageCreationExtrasGetter(this);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_message_notice_activity, null, false);
        // id tracks the view being looked up, so the exception names whichever required view was
        // missing first.
        int id = R.id.bindInfoPanel;
        SettingLayout bindInfoPanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.bindInfoPanel);
        if (bindInfoPanel != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                // The inflated root must be a LinearLayoutCompat for this cast to succeed.
                return new MessageNoticeBinding((LinearLayoutCompat) view, bindInfoPanel, toolbar);
            }
        }
        // Only reached when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
