package app.dialog;

import android.Manifest;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.star.cosmo.room.bean.GuardianBean;

import app.room.dialog.MicSwitchDialog;
import toast.ToastUtil;

/**
 * Click handler shared by several views; kind picks the target's type and action:
 * 0 is ConfirmDialogFragment's positive button (closes it, then tells its listener), 1 opens the
 * receiver's home page for a guardian rank row (a hidden user, id 0, only shows a toast), and 3 is
 * MicSwitchDialog's mic button (asks for the microphone permission; the dialog's OpenMicCallback
 * gets "success" when it is granted).
 */
public final class TapHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TapHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) target;
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.positiveClick();
                }
                return;
            }
            case 1: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                int userId = item.getReceiver_user_info().getUser_id();
                if (userId == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
                return;
            }
            case 3: {
                MicSwitchDialog dialog = (MicSwitchDialog) target;
                MicSwitchDialog.OpenMicCallback callback = new MicSwitchDialog.OpenMicCallback(dialog);
                PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.invoke("success");
                    }

                    @Override
                    public void onDenied() {
                        callback.invoke("denied");
                    }
                }).request();
                return;
            }
            default:
        }
    }
}
