/*
 * Routes one click to one of five behaviours, chosen by the action code given at construction,
 * with target holding the object that behaviour acts on. Each branch casts target without a check,
 * so the caller must pair each code with a target of the matching type, or the click throws
 * ClassCastException. Code 0 closes an AdolescentVerifyActivity, 1 opens a receiver's home page, 2
 * opens a confirm dialog over a MicCountDialog, and 3 hands off to RoomSelectGiftDialog. Any other
 * code is treated as a LiveTitleView menu click.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialogFragment;
import app.room.dialog.ConfirmDialogCallback;
import app.room.dialog.MicCountDialog;
import toast.ToastUtil;

import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.title.LiveTitleView;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls through to the
     * LiveTitleView branch.
     */
    public final int action;
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AdolescentVerifyActivity verifyActivity = (AdolescentVerifyActivity) this.target;
                int verifyFlag = AdolescentVerifyActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                verifyActivity.onBackPressed();
                return;
            case 1:
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A receiver user id of 0 shows a toast instead of navigating. Any other id is
                // passed as the extraCommon int to the personal home page route, so id 1024 opens
                // that user's page.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
            case 2:
                MicCountDialog micCountDialog = (MicCountDialog) this.target;
                int micCountStyle = MicCountDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(micCountDialog, "this$0");
                // The callback wraps the MicCountDialog so that the confirm dialog's buttons
                // report back to it.
                ConfirmDialogCallback callback = new ConfirmDialogCallback(micCountDialog);
                Integer style = 1;
                ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
                confirmDialog.title = "是否立即清空麦位计数";
                confirmDialog.positiveText = "确定";
                confirmDialog.negativeText = "取消";
                confirmDialog.buttonStyle = style;
                confirmDialog.listener = callback;
                // The new dialog is stored in the MicCountDialog's viewModel field before it is
                // shown, and the show tag is read back from that field. The not-null check throws
                // if the field is null at that point.
                micCountDialog.viewModel = confirmDialog;
                FragmentManager childFragmentManager = micCountDialog.getChildFragmentManager();
                Fragment fragment = micCountDialog.viewModel;
                Intrinsics.checkNotNull(fragment);
                // Shown with the MicCountDialog's child fragment manager, so the confirm dialog is
                // tied to that dialog's lifecycle.
                confirmDialog.show(childFragmentManager, fragment.getTag());
                return;
            case 3:
                RoomSelectGiftDialog.handleClick((RoomSelectGiftDialog) this.target);
                return;
            default:
                LiveTitleView titleView = (LiveTitleView) this.target;
                int titleFlag = LiveTitleView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(titleView, "this$0");
                LiveTitleView.LiveTitleListener liveTitleListener = titleView.listener;
                // The menu listener is optional; with none set, the click does nothing.
                if (liveTitleListener != null) {
                    liveTitleListener.onMenuClick();
                    return;
                }
                return;
        }
    }
}
