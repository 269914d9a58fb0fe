/*
 * Customises the shared member-role guild screen for this role code by adding two flows: asking to
 * leave a guild, and leaving it by force. setupViews runs the base setup first, then changes which
 * parts of the guild card are visible and binds the two quit buttons. The request path shows a
 * confirmation dialog. The forced path shows the loading dialog and launches a fee lookup.
 * observeViewModel registers after the base observers and hides the loading dialog on each
 * non-null emission, then shows the fee dialog, shows a toast or finishes the screen, depending on
 * the stream.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import databinding.BanMicDialogBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;

import app.guild.ForceExitGuildFeeCoroutine;
import app.guild.FunctionObserver;
import app.guild.GuildDialogCallback;
import app.guild.HiltMemberRoleActivity;
import app.guild.MultiClickListener;

import app.dialog.ConfirmDialogFragment;

import coroutine.CoroutineLauncher;

import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import click.ViewClickBinder;

@Route(path = "/module_mine/MemberRoleMyGuildActivity")
public final class MemberRoleMyGuildActivity extends HiltMemberRoleActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the most recently shown quit-confirmation dialog; each click on applyQuit replaces it
     * with a new instance.
     */
    public ConfirmDialogFragment confirmDialog;

    @Override
    public final int getRoleCode() {
        return 9;
    }

    @Override
    public final void setupViews() {
        // The base setup runs first, so the visibility and listener changes below are applied
        // after it.
        super.setupViews();
        View guildMessage = ((BanMicDialogBinding) getBinding()).guildMessage;
        // 8 (View.GONE) removes the general guild message and the guild statistics, while 0
        // (View.VISIBLE) shows the more button and the member data row.
        guildMessage.setVisibility(8);
        View more = ((BanMicDialogBinding) getBinding()).more;
        more.setVisibility(0);
        ((BanMicDialogBinding) getBinding()).more.setOnClickListener(new MultiClickListener(this, 0));
        View guildData = ((BanMicDialogBinding) getBinding()).myguildInfo.guildData;
        guildData.setVisibility(8);
        View memberDataItem = ((BanMicDialogBinding) getBinding()).myguildInfo.memberDataItem;
        memberDataItem.setVisibility(0);
        LinearLayoutCompat applyQuit = ((BanMicDialogBinding) getBinding()).myguildInfo.applyQuit;
        ViewClickBinder.bind(applyQuit, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                MemberRoleMyGuildActivity memberRoleMyGuildActivity = MemberRoleMyGuildActivity.this;
                // The dialog title embeds the current guild name, so it always refers to the guild
                // this screen shows.
                String str = "确定申请退出【" + memberRoleMyGuildActivity.getGuildItem().getGuildName() + "】吗";
                String string = memberRoleMyGuildActivity.getResources().getString(R.string.common_cancel);
                GuildDialogCallback guildDialogCallback = new GuildDialogCallback(memberRoleMyGuildActivity);
                // A new dialog is configured through direct field writes before show, so its
                // texts, button style 2 and listener are all in place when it is displayed.
                Integer buttonStyle = 2;
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.title = str;
                dialog.positiveText = "确定";
                dialog.negativeText = string;
                dialog.buttonStyle = buttonStyle;
                dialog.listener = guildDialogCallback;
                memberRoleMyGuildActivity.confirmDialog = dialog;
                dialog.show(memberRoleMyGuildActivity.getSupportFragmentManager(), "dialog");
                return Unit.INSTANCE;
            }
        });
        LinearLayoutCompat forceQuit = ((BanMicDialogBinding) getBinding()).myguildInfo.forceQuit;
        ViewClickBinder.bind(forceQuit, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                MemberRoleMyGuildActivity memberRoleMyGuildActivity = MemberRoleMyGuildActivity.this;
                // The loading dialog is shown before the launch and is hidden again only by an
                // observer in observeViewModel.
                LoadingViewKt.toggleVisibility(memberRoleMyGuildActivity.getLoadingDialog(), true);
                GuildViewModel viewModel = memberRoleMyGuildActivity.getViewModel();
                int guildId = memberRoleMyGuildActivity.getGuildItem().getGuildId();
                // The coroutine receives the guild id and the view model; nothing comes back here,
                // so the screen reacts through the LiveData observed below.
                CoroutineLauncher.launch(viewModel, new ForceExitGuildFeeCoroutine(guildId, viewModel, null));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void observeViewModel() {
        // Base observers are registered first; the ones below add handling for the quit flows on
        // the same GuildViewModel.
        super.observeViewModel();
        LiveData<Empty> approveResult = getViewModel().approveResult;
        Function1 approveResultHandler = new Function1<Empty, Unit>() {
            @Override
            public Unit invoke(Empty t) {
                // A successful quit request only shows a toast and leaves the screen open, unlike
                // a forced exit.
                if (t != null) {
                    LoadingViewKt.toggleVisibility(MemberRoleMyGuildActivity.this.getLoadingDialog(), false);
                    ToastUtil.show("申请退出成功");
                }
                return Unit.INSTANCE;
            }
        };
        approveResult.observe(this, new FunctionObserver(approveResultHandler));
        LiveData<String> approveError = getViewModel().approveError;
        Function1 approveErrorHandler = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String t) {
                // Errors on the quit request only hide the loading dialog; no message is shown,
                // unlike the other error streams here.
                if (t != null) {
                    LoadingViewKt.toggleVisibility(MemberRoleMyGuildActivity.this.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }
        };
        approveError.observe(this, new FunctionObserver(approveErrorHandler));
        LiveData<Empty> exitResult = getViewModel().exitResult;
        Function1 exitResultHandler = new Function1<Empty, Unit>() {
            @Override
            public Unit invoke(Empty t) {
                if (t != null) {
                    LoadingViewKt.toggleVisibility(MemberRoleMyGuildActivity.this.getLoadingDialog(), false);
                    ToastUtil.show("强制退出成功");
                    // A non-null exit result is the only emission handled here that closes this
                    // screen.
                    MemberRoleMyGuildActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        };
        exitResult.observe(this, new FunctionObserver(exitResultHandler));
        LiveData<String> exitError = getViewModel().exitError;
        Function1 exitErrorHandler = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String t) {
                if (t != null) {
                    LoadingViewKt.toggleVisibility(MemberRoleMyGuildActivity.this.getLoadingDialog(), false);
                    ToastUtil.show(t);
                }
                return Unit.INSTANCE;
            }
        };
        exitError.observe(this, new FunctionObserver(exitErrorHandler));
        LiveData<ForceExitGuildFeeData> forceExitFee = getViewModel().forceExitFee;
        Function1 forceExitFeeHandler = new Function1<ForceExitGuildFeeData, Unit>() {
            @Override
            public Unit invoke(ForceExitGuildFeeData t) {
                if (t != null) {
                    MemberRoleMyGuildActivity memberRoleMyGuildActivity = MemberRoleMyGuildActivity.this;
                    LoadingViewKt.toggleVisibility(memberRoleMyGuildActivity.getLoadingDialog(), false);
                    // The fee data goes to a new dialog tagged "applyjoin", and agreeing in that
                    // dialog is routed to an AgreeClickHandler that holds this activity.
                    ForceExitGuildFeeDialog forceExitGuildFeeDialog = new ForceExitGuildFeeDialog();
                    forceExitGuildFeeDialog.forceExitGuildFeeData = t;
                    forceExitGuildFeeDialog.listener = new AgreeClickHandler(memberRoleMyGuildActivity);
                    forceExitGuildFeeDialog.show(memberRoleMyGuildActivity.getSupportFragmentManager(), "applyjoin");
                }
                return Unit.INSTANCE;
            }
        };
        forceExitFee.observe(this, new FunctionObserver(forceExitFeeHandler));
        LiveData<String> forceExitError = getViewModel().forceExitError;
        Function1 forceExitErrorHandler = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String t) {
                if (t != null) {
                    LoadingViewKt.toggleVisibility(MemberRoleMyGuildActivity.this.getLoadingDialog(), false);
                    ToastUtil.show(t);
                }
                return Unit.INSTANCE;
            }
        };
        forceExitError.observe(this, new FunctionObserver(forceExitErrorHandler));
    }
}
