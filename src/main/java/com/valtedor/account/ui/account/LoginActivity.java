/*
 * Builds the login screen as a two-page ViewPager2: page 0 signs in with an account and password,
 * and page 1 takes a phone number for quick login. The inner adapter inflates each page, and the
 * inner view holder enables its login button from the field lengths and renders the privacy
 * agreement line. One activity-level flag holds whether the agreement is accepted, and both page
 * holders read it. The view models resolve lazily, and observeViewModel reacts to their LiveData
 * by hiding the loading view, toasting messages, opening SMS verification on a 200 response, or
 * saving the logged-in user before navigating on.
 */
package com.valtedor.account.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.tencent.mmkv.MMKV;

import app.account.login.AccountLoginClickListener;
import app.account.login.CallbackObserver;
import app.account.login.DelayedActionRunnable;
import app.account.login.LoginBaseActivity;
import app.account.login.LoginPageLeftClickListener;
import app.account.login.LoginPageRightClickListener;
import app.account.login.PhoneLoginClickListener;
import app.base2.BaseApplication;
import cn.tjldxq.tuyin.R;
import databinding.ActivityLoginBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtil;
import navigation.ActivityNavigator;
import click.ViewClickBinder;
import app.data.LoginUserManager;
import util.DpConverter;
import com.blankj.utilcode.util.ClickUtils;
import app.config.H5Urls;

/**
 * ARouter path used with ARouter.getInstance().build(...) to open this screen by route instead of
 * by class.
 */
@Route(path = "/module_account/LoginActivity")
public final class LoginActivity extends LoginBaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Index of the first page; the static block sets it to 0, which is the password page in the
     * adapter.
     */
    public static final int initialPage;

    /**
     * Resolved on the first getValue call through the suppliers given in the constructor, so the
     * view model is created in this activity's ViewModelStore.
     */
    public final ViewModelLazy loginViewModel$delegate;
    public final ViewModelLazy smsViewModel$delegate;
    /** The same lazy view model, under the name the click listeners read. */
    public final ViewModelLazy smsViewModel;
    /**
     * Shared by both page holders, so ticking the box on one page also counts on the other; each
     * holder's icon is redrawn from it by refreshPrivacyIcon.
     */
    public boolean privacyChecked;
    /**
     * Opens the key-value store with ID "mmkv.config" only on first use; initView reads the
     * "mmkv.privacy" flag from it.
     */
    public final Lazy mmkv$delegate;

    /**
     * The first call creates the LoginViewModel, so this must not run before the activity is
     * attached and its ViewModelStore exists.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel$delegate.getValue();
    }

    /** The root view of this screen's binding. */
    public final View getRootView() {
        return getBinding().getRoot();
    }

    /**
     * One holder serves both pages, and the view type picks the branch: 1 wires the phone field,
     * any other value wires the account and password fields.
     */
    public final class LoginPageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatEditText accountEditText;
        public AppCompatEditText passwordEditText;
        public final Button login;

        public EditText phoneEditText;

        public TextView privacyTextView;
        public ImageView privacyImageView;

        /**
         * Requires privacyImageView to be bound first, which is why bindPrivacyViews sets it
         * before its own final call to this method.
         */
        public final void refreshPrivacyIcon() {
            ImageView imageView;
            int iconRes;
            if (LoginActivity.this.privacyChecked) {
                imageView = this.privacyImageView;
                iconRes = R.mipmap.common_icon_selected;
            } else {
                imageView = this.privacyImageView;
                iconRes = R.drawable.cosmo_shape_circle_white;
            }

            imageView.setImageDrawable(ContextCompat.getDrawable(LoginActivity.this, iconRes));
        }

        /**
         * Both page layouts must contain privacyContainer, privacyTextView and
         * privacySelectorImageView with these view types, or the casts or the later setText fail.
         */
        public final void bindPrivacyViews(View itemView) {
            View foundView = itemView.findViewById(R.id.privacyContainer);
            LinearLayoutCompat privacyContainer = (LinearLayoutCompat) foundView;
            foundView = itemView.findViewById(R.id.privacyTextView);
            privacyTextView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.privacySelectorImageView);
            privacyImageView = (ImageView) foundView;
            // The span offsets below are fixed character positions in this string resource, so
            // changing its wording means changing every range.
            String fullText = BaseApplication.Companion.getAppContext().getString(R.string.account_privacy_text);
            SpannableString spannable = new SpannableString(fullText);
            // 0..6 toggles the checkbox, 7..13 and 14..20 open the agreement pages
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LoginActivity.this.privacyChecked ^= true;
                    refreshPrivacyIcon();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#9E9E9E"));
                    ds.setUnderlineText(false);
                }
            }, 0, 6, 17);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.userAgreementUrl).navigation(LoginActivity.this);
                }
            }, 7, 13, 17);
            // A single ForegroundColorSpan instance can cover only one range at a time.
            ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#9E9E9E"));
            spannable.setSpan(greySpan, 7, 13, 33);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.userAgreementUrl).navigation(LoginActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#9267FF"));
                    ds.setUnderlineText(false);
                }
            }, 7, 13, 17);
            // setting the same span again moves it to the new range
            spannable.setSpan(greySpan, 14, 20, 33);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.privacyPolicyUrl).navigation(LoginActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#9267FF"));
                    ds.setUnderlineText(false);
                }
            }, 14, 20, 17);
            // Clickable spans react to taps only with LinkMovementMethod installed, and a
            // highlight color of 0 keeps the tapped text from being tinted.
            privacyTextView.setText(spannable);
            privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            privacyTextView.setHighlightColor(0);

            // Flips the same flag as the first text span and redraws the icon; returning Unit
            // satisfies the Kotlin function type the binder expects.
            ViewClickBinder.bindClick(privacyImageView, it -> {
                LoginActivity.this.privacyChecked ^= true;
                refreshPrivacyIcon();
                return Unit.INSTANCE;
            });

            // Widens the touch area by 100dp on each side, so the small icon is easy to tap.
            ClickUtils.expandClickArea(privacyImageView, DpConverter.dpToPx(100.0F));
            // Draws the initial icon from the current flag, which may already be true if the user
            // accepted on the other page.
            this.refreshPrivacyIcon();
        }

        /**
         * getItemViewType returns the position, so the view type equals the page index, for
         * example 1 for the quick-login layout.
         */
        public LoginPageViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 1) {
                this.login = (Button) itemView.findViewById(R.id.login);
                this.phoneEditText = (EditText) itemView.findViewById(R.id.inputNumber);
                this.phoneEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        int len = s.length();
                        // Counts characters as typed. For example, 10 characters leave the button
                        // disabled and the 11th enables it; deleting back to 10 disables it again.
                        login.setEnabled(len >= 11);
                    }
                });
                // The listener gets this holder so it can read the entered number when tapped.
                this.login.setOnClickListener(new PhoneLoginClickListener(LoginActivity.this, this));
            } else {
                // The login field is final and is assigned in both branches, so each holder type
                // has its own button.
                this.accountEditText = (AppCompatEditText) itemView.findViewById(R.id.accountEditText);
                this.passwordEditText = (AppCompatEditText) itemView.findViewById(R.id.passwordEditText);
                this.login = (Button) itemView.findViewById(R.id.login);
                this.login.setOnClickListener(new AccountLoginClickListener(LoginActivity.this, this));
                this.accountEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String password = String.valueOf(passwordEditText.getText());
                        String account = String.valueOf(accountEditText.getText());
                        CharSequence accountText = accountEditText.getText();
                        boolean accountFilled = accountText.length() > 0;
                        // Enabled only when the password is non-empty and the account has at least
                        // 4 characters. For example, "abc" with "pw" stays disabled and "abcd"
                        // with "p" is enabled.
                        login.setEnabled(accountFilled && password.length() > 0 && password.length() > 0 && account.length() >= 4);
                    }
                });
                this.passwordEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String password = String.valueOf(passwordEditText.getText());
                        String account = String.valueOf(accountEditText.getText());
                        // Repeats the account watcher's rule, so the button state is right
                        // whichever field was edited last.
                        boolean enabled = account.length() > 0 && password.length() > 0 && password.length() > 0 && account.length() >= 4;
                        login.setEnabled(enabled);
                    }
                });
            }

            // Runs for both view types, since both layouts carry the privacy line.
            this.bindPrivacyViews(itemView);
        }
    }

    /**
     * Two fixed pages whose view type is their position; the choice of layout and holder branch
     * follows from that.
     */
    public final class LoginPagerAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Type 0 inflates the password layout and every other type the quick-login layout,
            // matching the holder's branch on 1.
            int layoutRes = viewType == 0 ? R.layout.item_password_login : R.layout.item_quick_login;
            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(layoutRes, parent, false);
            return new LoginPageViewHolder(itemView, viewType);
        }

        /**
         * Rebinding only redraws the privacy icon, because the text fields keep their own state
         * inside the recycled views.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((LoginPageViewHolder) holder).refreshPrivacyIcon();
        }

        @Override
        public int getItemCount() {
            // Exactly two pages, so getItemViewType never returns anything but 0 or 1.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    @Override
    public final void onPreInit() {
        // Runs before the binding is created, so the status bar is already transparent with light
        // icons when the layout appears.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final ActivityLoginBinding createBinding() {
        // The base class calls this to obtain the binding that getBinding later returns.
        return ActivityLoginBinding.inflate(this.getLayoutInflater());
    }

    public LoginActivity() {
        // The three suppliers defer getViewModelStore and the factory calls until first access,
        // which is why building these in the constructor does not touch the unattached activity.
        loginViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
        smsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
        smsViewModel = smsViewModel$delegate;
        // The store is opened lazily, on the first getValue.
        mmkv$delegate = LazyKt.lazy(() -> MMKV.mmkvWithID("mmkv.config"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initView(ActivityLoginBinding binding) {
        ViewPager2 viewPager = ((ActivityLoginBinding) this.getBinding()).loginViewPager;
        LoginActivity.LoginPagerAdapter adapter = new LoginActivity.LoginPagerAdapter();
        viewPager.setAdapter(adapter);
        // Swiping is disabled, so the page changes only through the two tab listeners, which get
        // the pager and adapter.
        viewPager.setUserInputEnabled(false);
        ((ActivityLoginBinding) this.getBinding()).passwordLogin.setOnClickListener(new LoginPageLeftClickListener(viewPager, adapter, this));
        ((ActivityLoginBinding) this.getBinding()).quickLogin.setOnClickListener(new LoginPageRightClickListener(viewPager, adapter, this));
        // Runs after 300 ms through the root view's message queue, once the layout is attached.
        this.getRootView().postDelayed(new DelayedActionRunnable(this, 0), 300L);
        // A missing key decodes as false, so the dialog shows on first launch and until the flag
        // is stored as true; its listener gets the adapter so it can update the pages.
        if (!((MMKV) mmkv$delegate.getValue()).decodeBool("mmkv.privacy", false)) {
            PrivacyDialogFragment dialog = new PrivacyDialogFragment();
            dialog.listener = new PrivacyDecisionListener(this, adapter);
            dialog.show(this.getSupportFragmentManager(), "PrivacyDialogFragment");
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeViewModel() {
        // Only code 200 moves on to SMS verification, passing the code and phone stored in
        // LoginViewModel; any other code just dismisses the loading dialog.
        LiveData responseData = this.getLoginViewModel().responseData;
        responseData.observe(this, new CallbackObserver(0, value -> {
            if (value != null) {
                BaseResponse response = (BaseResponse) value;
                getLoadingDialog().dismiss();
                if (response.getCode() == 200) {
                    ARouter.getInstance().build("/module_account/SmsVerifyActivity")
                            .withString("extraMobileCode", getLoginViewModel().inputCode)
                            .withString("extraMobile", getLoginViewModel().inputPhone)
                            .navigation(LoginActivity.this);
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData messageLiveData = this.getLoginViewModel().messageLiveData;
        messageLiveData.observe(this, new CallbackObserver(0, value -> {
            if (value != null) {
                String message = (String) value;
                // A null value is ignored; otherwise the loading view is hidden before the message
                // is toasted, so a failed request never leaves it spinning.
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtil.show(message);
            }
            return Unit.INSTANCE;
        }));
        // The same lazy instance the click listeners use, so these observers see the results of
        // their requests.
        ViewModelLazy smsViewModel = this.smsViewModel$delegate;
        LiveData codeState = ((SmsViewModel) smsViewModel.getValue()).codeState;
        codeState.observe(this, new CallbackObserver(0, value -> {
            if (value != null) {
                String message = (String) value;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtil.show(message);
            }
            return Unit.INSTANCE;
        }));
        LiveData loginResult = ((SmsViewModel) smsViewModel.getValue()).loginResult;
        loginResult.observe(this, new CallbackObserver(0, value -> {
            if (value != null) {
                LoginUserInfoBean userInfo = (LoginUserInfoBean) value;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                // The user info is saved before navigating, so the next screen can read the
                // logged-in user.
                LoginUserManager.Companion.getInstance().saveUserInfo(userInfo);
                ActivityNavigator.navigate(LoginActivity.this);
            }
            return Unit.INSTANCE;
        }));
    }

    static {
        // Page 0 is the password login page.
        initialPage = 0;
    }
}
