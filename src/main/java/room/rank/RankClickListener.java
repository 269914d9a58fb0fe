/*
 * One click listener serves three kinds of target. The kind fixed at construction tells onClick
 * how to cast the stored target, so each kind must be paired with the matching object type, or the
 * click throws ClassCastException.
 */
package room.rank;

import android.view.View;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.MicSwitchDialog;

import com.star.cosmo.room.bean.LoveRankBean;

import toast.ToastUtil;

import kotlin.jvm.functions.Function1;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RankClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RankClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // kind selects what the target is: 0 a love rank item, 1 a singing dialog, else a mic dialog
        switch (i) {
            case 0:
                LoveRankBean.LoveRankBeanItem loveRankBeanItem = (LoveRankBean.LoveRankBeanItem) obj;
                // A sender id of 0 gets only a toast and no navigation. Any other id is passed as
                // the extraCommon int to the personal home page route.
                if (loveRankBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", loveRankBeanItem.getSender_user_info().getUser_id()).navigation();
                    return;
                }
            case 1:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) obj;
                // Calls equip with the constant 1 and does nothing else.
                gameSingingDialog.equip(1);
                return;
            default:
                MicSwitchDialog micSwitchDialog = (MicSwitchDialog) obj;
                Function1 onResult = micSwitchDialog.onResult;
                // onResult may be unset. The leave_seat result is delivered first when a callback
                // is set, and the dialog is dismissed either way.
                if (onResult != null) {
                    onResult.invoke("leave_seat");
                }
                micSwitchDialog.dismiss();
                return;
        }
    }
}
