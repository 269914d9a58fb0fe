/*
 * Account cancellation screen. The apply button is enabled only while an agreement toggle is on,
 * and the toggle sits beside a privacy text whose segments are clickable. createBinding inflates
 * the layout and checks every required view, including a nested privacy container that gets its
 * own PrivacyBinding. initView styles the status bar, sets up the toolbar, builds the spanned
 * privacy text and attaches the click handlers. The agreed flag is the only state the screen
 * keeps. The SmsViewModel is wired lazily through the same three supplier lambdas as the
 * change-mobile screen.
 */
package com.valtedor.account.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;

import app.base2.BaseApplication;

import cn.tjldxq.tuyin.R;

import click.ViewClickBinder;

import databinding.LogoffBinding;
import databinding.PrivacyBinding;

import kotlin.jvm.internal.Reflection;

import login.ApplyClickListener;
import login.FirstClickSpan;
import login.FourthClickSpan;
import app.account.login.LogoffBaseActivity;
import app.account.login.PrimaryActionClickListener;
import login.SecondClickSpan;
import app.account.login.SecondaryActionClickListener;
import login.ThirdClickSpan;

import util.DpConverter;
import com.blankj.utilcode.util.ClickUtils;

import androidx.viewbinding.ViewBindings;

@Route(path = "/module_account/LogoffAccountActivity")
public final class LogoffAccountActivity extends LogoffBaseActivity {
    public static final int DEFAULT_TYPE = 0;

    public final ViewModelLazy viewModel$delegate;
    /**
     * Starts false. Only toggleAgreement changes it, and the apply button's enabled state is kept
     * equal to it there.
     */
    public boolean agreed;

    public LogoffAccountActivity() {
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreSupplier(this), factorySupplier, new CreationExtrasSupplier(this));
    }

    /**
     * Each call flips agreed and updates the button and the icon from the new value; from false,
     * one call enables apply and shows the selected icon, and a second call disables apply and
     * restores the white circle.
     */
    public final void toggleAgreement() {
        ImageView imageView;
        int drawableRes;
        this.agreed = !this.agreed;
        ((LogoffBinding) getBinding()).apply.setEnabled(this.agreed);
        if (this.agreed) {
            imageView = ((LogoffBinding) getBinding()).privacy.privacySelectorImageView;
            drawableRes = R.mipmap.common_icon_selected;
        } else {
            imageView = ((LogoffBinding) getBinding()).privacy.privacySelectorImageView;
            drawableRes = R.drawable.cosmo_shape_circle_white;
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(this, drawableRes));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_log_off, null, false);
        // idRes names the next view being checked in the root layout, so the final exception
        // reports the first one that is missing.
        int idRes = R.id.apply;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.apply);
        if (textView != null) {
            idRes = R.id.logoffTitle;
            // logoffTitle, logoffTitle1, point and point1 are only checked for presence; none of
            // them is stored in the binding.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.logoffTitle)) != null) {
                idRes = R.id.logoffTitle1;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.logoffTitle1)) != null) {
                    idRes = R.id.point;
                    if (ViewBindings.findChildViewById(inflate, R.id.point) != null) {
                        idRes = R.id.point1;
                        if (ViewBindings.findChildViewById(inflate, R.id.point1) != null) {
                            idRes = R.id.privacyContainer;
                            View privacyView = ViewBindings.findChildViewById(inflate, R.id.privacyContainer);
                            if (privacyView != null) {
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) privacyView;
                                // Views inside the privacy container are tracked in a separate
                                // idRes2 and looked up under privacyView, so a failure there is
                                // reported with the container's resources.
                                int idRes2 = R.id.privacySelectorImageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(privacyView, R.id.privacySelectorImageView);
                                if (imageView != null) {
                                    idRes2 = R.id.privacyTextView;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(privacyView, R.id.privacyTextView);
                                    if (textView2 != null) {
                                        PrivacyBinding privacyBinding = new PrivacyBinding(linearLayoutCompat, imageView, textView2);
                                        idRes = R.id.title;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                            idRes = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (toolbar != null) {
                                                return new LogoffBinding((LinearLayoutCompat) inflate, textView, privacyBinding, toolbar);
                                            }
                                        }
                                        // Reached when the title or the toolbar is missing, after
                                        // the privacy container has been checked successfully.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(idRes)));
                                    }
                                }
                                // Reached when the selector image or the privacy text is missing
                                // inside the privacy container.
                                throw new NullPointerException("Missing required view with ID: ".concat(privacyView.getResources().getResourceName(idRes2)));
                            }
                        }
                    }
                }
            }
        }
        // Reached when apply, a title, a point view or the privacy container itself is missing
        // from the root layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(idRes)));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        LogoffBinding mBinding = (LogoffBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((LogoffBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SecondaryActionClickListener(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        Context context = BaseApplication.appContext;
        // The text comes from the application's resources rather than this activity's.
        String string = BaseApplication.AppHolder.getApplication().getString(R.string.account_privacy_text);
        SpannableString spannableString = new SpannableString(string);
        // Spans are placed at fixed character offsets 0–6, 7–13 and 14–20, so the string must be
        // at least 20 characters long or setSpan throws IndexOutOfBoundsException. Flag 17 is
        // SPAN_INCLUSIVE_EXCLUSIVE and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new FirstClickSpan(this), 0, 6, 17);
        spannableString.setSpan(new SecondClickSpan(this), 7, 13, 17);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        spannableString.setSpan(foregroundColorSpan, 7, 13, 33);
        spannableString.setSpan(new ThirdClickSpan(this), 7, 13, 17);
        spannableString.setSpan(foregroundColorSpan, 14, 20, 33);
        spannableString.setSpan(new FourthClickSpan(this), 14, 20, 17);
        ((LogoffBinding) getBinding()).privacy.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ((LogoffBinding) getBinding()).privacy.privacyTextView.setHighlightColor(0);
        ((LogoffBinding) getBinding()).privacy.privacyTextView.setText(spannableString);
        ((LogoffBinding) getBinding()).privacy.privacySelectorImageView.setOnClickListener(new PrimaryActionClickListener(this, 0));
        ImageView imageView = ((LogoffBinding) getBinding()).privacy.privacySelectorImageView;
        // The touch target around the small selector icon is enlarged by 100 dp, converted to
        // pixels for the current screen density.
        ClickUtils.expandClickArea(imageView, DpConverter.dpToPx(100.0f));
        TextView textView = mBinding.apply;
        ViewClickBinder.bind(textView, new ApplyClickListener(this));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initListeners() {
    }
}
