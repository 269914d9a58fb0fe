/*
 * Shows a consent dialog whose text holds two tappable links, each opening a web page through the
 * router, and reports the user's answer to a listener. onCreateView builds the binding and clears
 * the window background. onViewCreated reads that binding to wire both buttons and build the
 * styled text, so it depends on onCreateView having run first. Agree and disagree each dismiss the
 * dialog, then call listener.onPrivacyChoice with 0 or 1; with no listener set, the choice is
 * dropped.
 */
package com.valtedor.account.ui.account;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import binding.PrivacyDialogBinding;

import cn.tjldxq.tuyin.R;

import app.config.H5Urls;

import android.graphics.drawable.ColorDrawable;

import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import click.ViewClickBinder;
import androidx.viewbinding.ViewBindings;

public final class PrivacyDialogFragment extends DialogFragment {
    /**
     * Null until onCreateView assigns it; every later read checks it and throws an
     * uninitialized-property error if it is still null.
     */
    public PrivacyDialogBinding binding;
    /**
     * Public and optional; both button handlers skip the callback when it is null.
     */
    public ChoiceListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false so the dialog, not the container, adds the view.
        View inflate = inflater.inflate(R.layout.activity_dialog_fragment_privacy, container, false);
        // i always holds the id being looked up, so the exception below names the first absent
        // view: with agree present but content missing, i is R.id.content.
        int i = R.id.agree;
        TextView ruleComplianceConfirm = (TextView) ViewBindings.findChildViewById(inflate, R.id.agree);
        if (ruleComplianceConfirm != null) {
            i = R.id.content;
            TextView privacyContent = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
            if (privacyContent != null) {
                i = R.id.disagree;
                TextView close = (TextView) ViewBindings.findChildViewById(inflate, R.id.disagree);
                if (close != null) {
                    this.binding = new PrivacyDialogBinding((FrameLayout) inflate, ruleComplianceConfirm, privacyContent, close);
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A ColorDrawable of 0 is fully transparent, so the dialog's default
                            // window background is not drawn behind the layout.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    PrivacyDialogBinding privacyDialogBinding = this.binding;
                    if (privacyDialogBinding != null) {
                        FrameLayout frameLayout = privacyDialogBinding.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                        return frameLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached when any of the three views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PrivacyDialogBinding privacyDialogBinding = this.binding;
        if (privacyDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView ruleComplianceConfirm = privacyDialogBinding.agree;
        Intrinsics.checkNotNullExpressionValue(ruleComplianceConfirm, "binding.agree");
        ViewClickBinder.fragment(ruleComplianceConfirm, new AgreeClickAction());
        PrivacyDialogBinding privacyDialogBinding2 = this.binding;
        if (privacyDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView close = privacyDialogBinding2.disagree;
        Intrinsics.checkNotNullExpressionValue(close, "binding.disagree");
        ViewClickBinder.fragment(close, new DisagreeClickAction());
        PrivacyDialogBinding privacyDialogBinding3 = this.binding;
        if (privacyDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SpanUtils applies each setClickSpan and setForegroundColor call to the text appended
        // just before it, so each of these calls must follow its link title and come before the
        // next append.
        SpanUtils spanBuilder = new SpanUtils();
        // appendLine ends the greeting with a line break, so the sentence that follows starts on a
        // new line after two tabs.
        spanBuilder.appendLine("感谢您对兔音的信赖!");
        spanBuilder.append("\t\t在使用前您请务必阅读并同意");
        spanBuilder.append("《用户协议》");
        // The user agreement title becomes a link; a tap routes to the web activity with the
        // agreement URL in its url extra, started from the host activity.
        spanBuilder.setClickSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public final void onClick(View widget) {
                // requireActivity throws if the fragment is no longer attached when the link is
                // tapped.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.userAgreementUrl).navigation(PrivacyDialogFragment.this.requireActivity());
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public final void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super applies the default link style first; the red color and removed underline
                // then replace it whenever the span is drawn.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
            }
        });
        // Also colors the same title red, matching the color forced in updateDrawState.
        spanBuilder.setForegroundColor(Color.parseColor("#FF0000"));
        spanBuilder.append("和");
        spanBuilder.append("《隐私政策》");
        // Same pattern for the privacy policy title, pointing at the privacy policy URL.
        spanBuilder.setClickSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public final void onClick(View widget) {
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.privacyPolicyUrl).navigation(PrivacyDialogFragment.this.requireActivity());
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public final void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
            }
        });
        spanBuilder.setForegroundColor(Color.parseColor("#FF0000"));
        // The closing statement has no span of its own; its embedded line break splits the
        // paragraph.
        spanBuilder.append("，我们将按照政策和协议内容为您提供服务兔音基本功能为地理位置、摄像头（相机）、麦克风、相册权限等基于您的明示授权及服务之必要，基本功能的必要信息包括位置信息、设备信息 (其中设备标识符包括OAID、AndroidID、IDFA、OpenUDID) 、会员信息、网络访问日志、客服沟通记录和内容等。您同意《兔音基本功能隐私政策》仅代表同意使用基本功能时收集、处理相关必要信息，不代表同意附加功能收集、处理非必要个人信息，附加功能处理个人信息将单独征求您的同意。我们将努力保护您的信息安全。未经过您的同意\n或提供服务必须，我们不会从第三方处获取、共享或提供您的信息。您可以查阅、更正、补充、复制、删除、改变授权范围、注销账户行使您的个人信息权益");
        privacyDialogBinding3.content.setText(spanBuilder.create());
        PrivacyDialogBinding privacyDialogBinding4 = this.binding;
        if (privacyDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without LinkMovementMethod the TextView draws the links but ignores taps on them.
        privacyDialogBinding4.content.setMovementMethod(LinkMovementMethod.getInstance());
        // Back presses and outside taps no longer close the dialog, leaving the agree and disagree
        // buttons as the way out for the user.
        setCancelable(false);
    }

    /**
     * Agree handler: dismisses first, then reports 0 to the listener when one is set.
     */
    final class AgreeClickAction extends Lambda implements Function1 {
        AgreeClickAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            PrivacyDialogFragment fragment = PrivacyDialogFragment.this;
            fragment.dismiss();
            ChoiceListener choiceListener = fragment.listener;
            if (choiceListener != null) {
                choiceListener.onPrivacyChoice(0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as the agree handler but reports 1.
     */
    final class DisagreeClickAction extends Lambda implements Function1 {
        DisagreeClickAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            PrivacyDialogFragment fragment = PrivacyDialogFragment.this;
            fragment.dismiss();
            ChoiceListener choiceListener = fragment.listener;
            if (choiceListener != null) {
                choiceListener.onPrivacyChoice(1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The dialog sends 0 for agree and 1 for disagree.
     */
    public interface ChoiceListener {
        void onPrivacyChoice(int i);
    }

    /** A ChoiceListener under the name the login screen's listener implements. */
    public interface OnPrivacyChoiceListener extends ChoiceListener {
    }
}
