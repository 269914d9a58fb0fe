package app.room.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.GuardianBean;

import toast.ToastUtil;

/**
 * Avatar click of a guardian rank row; kind 3 opens the receiver's (the guarded user's) home page.
 * A hidden user (id 0) only shows a toast.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AvatarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 3) {
            return;
        }
        GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
        int userId = item.getReceiver_user_info().getUser_id();
        if (userId == 0) {
            ToastUtil.show("\u795e\u79d8\u4eba");
            return;
        }
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
    }
}
