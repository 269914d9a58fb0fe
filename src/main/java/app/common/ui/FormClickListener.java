/*
 * Shared click handler for three forms, selected by type. Type 0 validates a BindChannelDialog
 * code and launches the bind job. Type 1 records the girl option on the first-login screen. Any
 * other value validates the wallet-password form and launches the password job. The view and data
 * fields are cast differently in each case, so the pair passed to the constructor must match the
 * type. Failures show as a toast, or, for the password form's field checks, in the binding's error
 * text.
 */
package app.common.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import databinding.PasswordInputBinding;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import app.binding.FirstLoginInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import coroutine.CoroutineLauncher;

import app.listeners.SetUserPasswordJob;

import views.ViewVisibility;

import toast.ToastUtil;

public final class FormClickListener implements View.OnClickListener {
    public final KeyEvent.Callback view;
    public final Object data;
    public final int type;

    /**
     * view is typed as KeyEvent.Callback so it can hold either an EditText or an Activity; data
     * holds the dialog or a view binding, depending on type.
     */
    public FormClickListener(KeyEvent.Callback view, Object data, int type) {
        this.type = type;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(final android.view.View view) {
        Object data = this.data;
        KeyEvent.Callback callback = this.view;
        switch (this.type) {
            case 0:
                {
                    EditText editText = (EditText) callback;
                    BindChannelDialog dialog = (BindChannelDialog) data;
                    int bindType = BindChannelDialog.bindType;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    String channelId = editText.getText().toString();
                    // Empty input stops here with a toast; no request is sent and the dialog stays
                    // open.
                    if (channelId == null || channelId.length() == 0) {
                        ToastUtil.show("\u8bf7\u8f93\u5165\u9080\u8bf7\u7801");
                    } else {
                        // The first access here creates the dialog's CommonViewModel;
                        // BindChannelCallback is given the dialog so it can dismiss it on a 200
                        // response.
                        CommonViewModel viewModel = (CommonViewModel) dialog.viewModel$delegate.getValue();
                        BindChannelCallback bindCallback = new BindChannelCallback(dialog);
                        Intrinsics.checkNotNullParameter(channelId, "channelId");
                        CoroutineLauncher.launch(viewModel, new BindChannelJob(viewModel, channelId, bindCallback, null));
                    }
                    return;
                }
            case 1:
                {
                    FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = (FirstLoginInfoSelectActivity) callback;
                    final FirstLoginInfoBinding binding = (FirstLoginInfoBinding) data;
                    final int initialPosition = FirstLoginInfoSelectActivity.INITIAL_POSITION;
                    Intrinsics.checkNotNullParameter(firstLoginInfoSelectActivity, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_initView");
                    // Index 2 is stored as the chosen gender. The two image swaps show the girl
                    // option as selected and the boy option as unselected, and the confirm state
                    // is then refreshed from the new index.
                    firstLoginInfoSelectActivity.genderIndex = 2;
                    binding.ivGirl.setImageResource(R.mipmap.main_log_on_girl_grey_img_select);
                    binding.ivBoy.setImageResource(R.mipmap.main_log_on_boy_grey_img);
                    firstLoginInfoSelectActivity.refreshConfirmState();
                    return;
                }
            default:
                {
                    SetWalletPasswordActivity activity = (SetWalletPasswordActivity) callback;
                    PasswordInputBinding inputBinding = (PasswordInputBinding) data;
                    int passwordType = SetWalletPasswordActivity.passwordType;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(inputBinding, "$this_initView");
                    String message;
                    // Checks run in a fixed order and the first failure wins: StringKt.isAllDigits
                    // on the password, then a minimum length for both fields, then equality, then
                    // a stored SMS code id, then a non-empty code field.
                    if (!StringKt.isAllDigits(((PasswordInputBinding) activity.getBinding()).etPassword.getText().toString())) {
                        message = "\u5bc6\u7801\u662f6\u4f4d\u6570\u5b57";
                    } else if (((PasswordInputBinding) activity.getBinding()).etPassword.getText().toString().length() >= 6
                            && ((PasswordInputBinding) activity.getBinding()).etConfirmPassword.getText().toString().length() >= 6) {
                        if (Intrinsics.areEqual(((PasswordInputBinding) activity.getBinding()).etPassword.getText().toString(),
                                ((PasswordInputBinding) activity.getBinding()).etConfirmPassword.getText().toString())) {
                            // A null or empty smsCodeId stops the flow with a toast rather than
                            // the error text.
                            String codeId = activity.getViewModel().smsCodeId.getValue();
                            String hint;
                            if (codeId == null || codeId.length() == 0) {
                                hint = "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801";
                            } else {
                                // Only an empty code field is rejected; the code's length and
                                // content are not checked here.
                                if (((PasswordInputBinding) activity.getBinding()).etCode.getText().toString().length() != 0) {
                                    String password = ((PasswordInputBinding) activity.getBinding()).etPassword.getText().toString();
                                    String code = ((PasswordInputBinding) activity.getBinding()).etCode.getText().toString();
                                    // The loading dialog is shown before the job is launched, and
                                    // nothing in this method dismisses it.
                                    activity.getLoadingDialog().show();
                                    SettingsViewModel model = activity.getViewModel();
                                    Intrinsics.checkNotNullParameter(code, "code");
                                    Intrinsics.checkNotNullParameter(password, "password");
                                    // Returning here skips the error text below, so a previous
                                    // error message stays as it was.
                                    CoroutineLauncher.launch(model, new SetUserPasswordJob(model, code, password, 1, null));
                                    return;
                                }
                                hint = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801";
                            }
                            ToastUtil.show(hint);
                            return;
                        }
                        message = "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4";
                    } else {
                        message = "\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d";
                    }
                    // The digit, length and mismatch failures all end here by writing tvError and
                    // making it visible; this method never hides it again.
                    TextView errorView = inputBinding.tvError;
                    errorView.setText(message);
                    ViewVisibility.setVisible(errorView, true);
                    return;
                }
        }
    }
}
