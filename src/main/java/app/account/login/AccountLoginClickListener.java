/*
 * Handles a tap on the account-and-password login button. It reads the account and password fields
 * from the page holder and, if the activity's privacy box is unchecked, only shows a toast.
 * Otherwise it saves privacy acceptance in MMKV, shows the loading dialog and launches an
 * AccountLoginRequest on the SMS view model with both strings. The holder's edit texts must be
 * bound before any tap.
 */
package app.account.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.tencent.mmkv.MMKV;

import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import request.AccountLoginRequest;
import toast.ToastUtil;

public final class AccountLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final LoginActivity.LoginPageViewHolder holder;

    public AccountLoginClickListener(LoginActivity activity, LoginActivity.LoginPageViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoginActivity.LoginPageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        // A null field means the holder's lateinit view was never bound; the helper throws, so the
        // throw null line is never reached.
        AppCompatEditText editText = holder.accountEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEditText");
            throw null;
        }
        String userAccount = String.valueOf(editText.getText());

        editText = holder.passwordEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        String passwordStr = String.valueOf(editText.getText());

        // Both fields are read before this check, but nothing is stored or sent until privacy is
        // accepted.
        if (!activity.privacyChecked) {
            ToastUtil.showToast("请先设置隐私协议！");
            return;
        }

        // The privacy flag goes into the "mmkv.config" store only on this path, so it is set just
        // when a login is actually attempted.
        MMKV defaultKV = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(defaultKV);
        defaultKV.putBoolean("mmkv.privacy", true);

        activity.getLoadingDialog().show();
        SmsViewModel smsViewModel = (SmsViewModel) activity.smsViewModel.getValue();
        smsViewModel.getClass();
        CoroutineLauncher.launch(smsViewModel, new AccountLoginRequest(smsViewModel, userAccount, passwordStr, null));
    }
}
