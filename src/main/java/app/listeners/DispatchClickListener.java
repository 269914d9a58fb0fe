/*
 * The target's runtime type must match the action code, because each branch casts it before use.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.H5Urls;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.WebViewBottomSheet;
import app.room.dialog.WishDialog;

import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 按 action 分派点击处理：0 打开网页，1 关闭对话框，其他值弹出网页底部弹窗。
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                SettingsActivity a = (SettingsActivity) target;
                String url = H5Urls.userAgreementUrl;
                ARouter.getInstance();
                // Opens the shared web route with the user agreement URL as its "url" extra.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation(a);
                return;
            }
            case 1: {
                KickoutTimeDialog d = (KickoutTimeDialog) target;
                d.dismiss();
                return;
            }
            default: {
                // The WishDialog is used as a Fragment so that the sheet opens in that dialog's
                // parent fragment manager.
                Fragment fragment = (WishDialog) target;
                String url = H5Urls.rabbitRecordUrl;
                WebViewBottomSheet dialog = new WebViewBottomSheet(url);
                Bundle bundle = new Bundle();
                // Arguments are set before show so that the sheet reads showClose as false when it
                // is created.
                bundle.putBoolean("showClose", false);
                dialog.setArguments(bundle);
                // The tag comes from the sheet itself before it is shown.
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
        }
    }
}
