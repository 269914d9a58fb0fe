/*
 * Dispatches a click by kind: kind 0 is the confirm dialog's negative button, kind 1 goes back
 * from the profile editing screen, and kind 2 opens a guardian sender's home page. Any other kind
 * passes the click to the gift dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.room.bean.GuardianBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class GuardianClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GuardianClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConfirmDialogFragment confirmDialog = (ConfirmDialogFragment) this.target;
                int i = ConfirmDialogFragment.NO_ID;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // Dismisses first and then calls negativeClick; with a null listener this is a
                // plain close.
                confirmDialog.dismiss();
                ConfirmDialogFragment.ConfirmDialogListener confirmDialogListener = confirmDialog.listener;
                if (confirmDialogListener != null) {
                    confirmDialogListener.negativeClick();
                    return;
                }
                return;
            }
            case 1: {
                EditPersonalProfileActivity profileActivity = (EditPersonalProfileActivity) this.target;
                int i2 = EditPersonalProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.onBackPressed();
                return;
            }
            case 2: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Id 0 only shows a fixed toast; any other id routes to the home page, with that
                // id under extraCommon.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                return;
            }
            // Every kind above 2 or below 0 reaches this cast, so such kinds must be built with a
            // GiftDialog target.
            default:
                GiftDialog.f((GiftDialog) this.target, view);
                return;
        }
    }
}
