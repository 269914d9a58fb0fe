/*
 * Dispatches one click to one of several unrelated screens, chosen by the integer type given at
 * construction together with the object it acts on. onClick casts the target to the class that its
 * type expects, so the two constructor arguments must agree or the cast fails at click time. Types
 * 0 to 3 each have their own branch, and any other value falls to the default branch.
 */
package app.decoration;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.config.H5Urls;
import app.room.dialog.CountMicScoreJob;
import app.room.dialog.MicCountDialog;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.title.LiveTitleView;
import kotlinx.coroutines.BuildersKt;
import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 dismisses a box dialog, 1 opens the sender's home page, 2
     * starts mic score counting, 3 opens the gift intro web page, and any other value goes to the
     * title view's back handler.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    DialogFragment dialog = (BoxDescDialog) target;
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                    // A sender user id of 0 shows a fixed toast instead of navigating, so no
                    // profile route is ever built for id 0.
                    if (item.getSender_user_info().getUser_id() == 0) {
                        ToastUtil.show("神秘人");
                    } else {
                        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                    }
                    return;
                }
            case 2:
                {
                    MicCountDialog dialog = (MicCountDialog) target;
                    boolean counting = dialog.isCounting;
                    // The counting flag is read just before launch and handed to the job, which
                    // runs in the dialog's lifecycle scope and so is cancelled with that
                    // lifecycle.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountMicScoreJob(counting, dialog, null));
                    return;
                }
            case 3:
                {
                    RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) target;
                    ARouter.getInstance();
                    ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.giftIntroUrl).navigation();
                    return;
                }
            default:
                {
                    LiveTitleView titleView = (LiveTitleView) target;
                    LiveTitleView.LiveTitleListener listener = titleView.listener;
                    // The listener may be unset, in which case the click does nothing.
                    if (listener != null) {
                        listener.onBackClick();
                    }
                    return;
                }
        }
    }
}
