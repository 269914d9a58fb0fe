/*
 * Routes clicks from three kinds of views by a type code fixed at construction, and casts the
 * untyped target to match. Type 0 lets only the room owner open the manager settings for the
 * dialog's room, then closes the dialog. Type 1 opens the personal home page of a charm-ranking
 * entry's receiver, unless that receiver is a mystery user. Any other type hands the user data and
 * the clicked view to ChatView.a.
 */
package app.room.dialog;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.rank.GlobalCharmPage;
import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ToastUtils;

public final class ChatItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ChatItemClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // id also serves as the fallback value 0 when no room info or receiver is available.
        int id = 0;
        switch (type) {
            case 0:
                RoomConfigDialog voiceRoomConfigDialog = (RoomConfigDialog) target;
                Intrinsics.checkNotNullParameter(voiceRoomConfigDialog, "this$0");
                // Non-owners only get a toast, and the dialog stays open.
                if (!RoomManager.holder.getInstance().isRoomOwner()) {
                    ToastUtils.showShort("\u53ea\u6709\u623f\u4e3b\u624d\u6709\u64cd\u4f5c\u7ba1\u7406\u5458\u6743\u9650");
                } else {
                    Postcard postcard = ARouter.getInstance().build("/module_room/ManagerSettingActivity");
                    RoomInfoBean roomInfo = voiceRoomConfigDialog.roomInfo;
                    // Without room info, the route gets room id 0.
                    postcard.withInt("extraRoomID", roomInfo != null ? roomInfo.getRoom_id() : id).navigation();
                    voiceRoomConfigDialog.dismiss();
                }
                return;
            case 1:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) target;
                int zeroIndex = GlobalCharmPage.ZERO_INDEX;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                // A receiver user id of 0 marks a mystery user, who gets a toast instead of a
                // profile page. A null item or null receiver info does not count as a mystery
                // user, and that case navigates with id 0.
                boolean isMystery = charmBeanItem != null && (receiverUserInfo = charmBeanItem.getReceiver_user_info()) != null
                        && receiverUserInfo.getUser_id() == 0;
                if (isMystery) {
                    ToastUtils.showShort("神秘人");
                } else {
                    Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                    if (charmBeanItem != null) {
                        CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo1 = charmBeanItem.getReceiver_user_info();
                        if (receiverUserInfo1 != null) {
                            id = receiverUserInfo1.getUser_id();
                        }
                    }
                    postcard.withInt("extraCommon", id).navigation();
                }
                return;
            default:
                // Every type other than 0 and 1 casts target to UserCenterData.
                ChatView.a((UserCenterData) target, view);
                return;
        }
    }
}
