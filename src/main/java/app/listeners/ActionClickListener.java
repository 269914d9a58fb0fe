/*
 * Routes a view click by the type code fixed at construction and casts the stored target to the
 * class that code expects. Type 0 goes back from the message notice screen. Type 1 opens the mic
 * relation dialog from the room config dialog, but only after a role check against the shared
 * RoomManager instance. Any other value treats the target as a charm ranking item and opens the
 * receiver's home page. That path tolerates a null item or null receiver info.
 */
package app.listeners;

import android.view.View;

import app.rank.GlobalCharmPage;
import gift.RoomManager;
import app.room.dialog.MicRelationDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        Object resolvedTarget = this.target;
        switch (clickType) {
            case 0:
                MessageNoticeActivity messageNoticeActivity = (MessageNoticeActivity) resolvedTarget;
                int defaultFlag = MessageNoticeActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(messageNoticeActivity, "this$0");
                messageNoticeActivity.onBackPressed();
                return;
            case 1:
                RoomConfigDialog voiceRoomConfigDialog = (RoomConfigDialog) resolvedTarget;
                int defaultStyleId = RoomConfigDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(voiceRoomConfigDialog, "this$0");
                RoomManager.Holder holder = RoomManager.holder;
                String userId = holder.getInstance().bigHeadSeat.getUserId();
                holder.getInstance();
                // The own id is turned into a String so areEqual can compare it with the seat's
                // String user id.
                String selfUserId = String.valueOf(RoomManager.getSelfUserId());
                // The dialog opens if the user owns the room, is not an admin, or holds the
                // big-head seat. Only an admin who neither owns the room nor sits in that seat
                // gets the toast. Example: a non-owner admin with id 42 while the seat holds 7
                // fails all three tests.
                if (holder.getInstance().isSelfRoomOwner() || !holder.getInstance().isSelfAdmin || Intrinsics.areEqual(userId, selfUserId)) {
                    RoomInfoBean roomInfo = voiceRoomConfigDialog.roomInfo;
                    Intrinsics.checkNotNull(roomInfo);
                    MicRelationDialog micRelationDialog = new MicRelationDialog(roomInfo);
                    micRelationDialog.show(voiceRoomConfigDialog.getParentFragmentManager(), micRelationDialog.getTag());
                    // The new dialog is shown on the parent fragment manager before the config
                    // dialog is dismissed.
                    voiceRoomConfigDialog.dismiss();
                    return;
                }
                // Reached only by a non-owner admin whose id differs from the seat's user id.
                ToastUtil.show("您当前不在主持人位置");
                return;
            default:
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) resolvedTarget;
                int zeroIndex = GlobalCharmPage.ZERO_INDEX;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                // Only a non-null receiver with id 0 gets the toast. A null item or null receiver
                // info skips the toast and navigates with id 0.
                if (item != null && (receiverUserInfo = item.getReceiver_user_info()) != null && receiverUserInfo.getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                    // Stays 0 when the item or its receiver info is null.
                    int receiverUserId = 0;
                    if (item != null) {
                        CharmBean.CharmBeanItem.ReceiverUserInfo info = item.getReceiver_user_info();
                        if (info != null) {
                            receiverUserId = info.getUser_id();
                        }
                    }
                    // The receiver id goes to the home page route under the 'extraCommon' key.
                    postcard.withInt("extraCommon", receiverUserId).navigation();
                }
                return;
        }
    }
}
