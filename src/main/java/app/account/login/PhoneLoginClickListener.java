/*
 * Handles the phone login button by reading the number field. Until the activity's privacy box is
 * checked, it only shows a toast. A valid number marks privacy accepted in MMKV, shows the loading
 * dialog, stores the number on the login view model and launches an SmsCodeRequest for it. An
 * invalid number only shows an error toast.
 */
package app.account.login;

import android.view.View;
import android.widget.EditText;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.account.LoginViewModel;
import com.tencent.mmkv.MMKV;

import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;
import toast.ToastUtil;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final LoginActivity.LoginPageViewHolder holder;

    public PhoneLoginClickListener(LoginActivity activity, LoginActivity.LoginPageViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoginActivity.LoginPageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        EditText editText = holder.phoneEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputNumber");
            throw null;
        }
        String phoneNumber = editText.getText().toString();
        // Privacy is checked before the number, so with the box unchecked even a malformed number
        // gets the privacy toast.
        if (!activity.privacyChecked) {
            ToastUtil.showToast("请先设置隐私协议！");
            return;
        }

        // The whole text must be a 1 followed by exactly ten digits: "12345678901" passes, while
        // ten digits, spaces or a leading plus fail.
        if (Pattern.matches("^[1]\\d{10}$", phoneNumber)) {
            MMKV defaultKV = MMKV.mmkvWithID("mmkv.config");
            Intrinsics.checkNotNull(defaultKV);
            defaultKV.putBoolean("mmkv.privacy", true);
            activity.getLoadingDialog().show();

            LoginViewModel viewModel = activity.getLoginViewModel();
            viewModel.getClass();

            Intrinsics.checkNotNullParameter(phoneNumber, "ph");
            // The number is stored on the view model before the request starts, so it is already
            // set whatever the request does.
            viewModel.inputPhone = phoneNumber;
            CoroutineLauncher.launch(viewModel, new SmsCodeRequest(viewModel, phoneNumber, null));
        } else {
            ToastUtil.showToast("手机号码有误！");
        }
    }
}
