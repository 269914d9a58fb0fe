/*
 * Routes a click by type code on an untyped target. Code 1 navigates to the personal home page
 * route for a charm item's receiver, or shows a tip when that receiver's id is 0. Code 0 swaps a
 * RoomConfigDialog for a PublicScreenDialog. Any other code hands the target, cast to Room, and
 * the clicked view to ChatView. target is cast to the class its code expects, so a mismatch throws
 * ClassCastException.
 */
package app.room.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Room;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import app.rank.GlobalCharmPage;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class RoomClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RoomClickListener(final Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                ChatView.c((Room)this.target, view);
                return;
            }
            case 1: {
                final CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem)this.target;
                final int zero_INDEX = GlobalCharmPage.ZERO_INDEX;
                // Stays 0 when the item or its receiver is null, so a null item navigates with
                // user id 0 instead of showing the tip.
                int user_id = 0;
                final CharmBean.CharmBeanItem.ReceiverUserInfo receiver_user_info;
                // A receiver with user id 0 is an anonymous sender and has no home page.
                final boolean mystery = charmBeanItem != null && (receiver_user_info = charmBeanItem.getReceiver_user_info()) != null
                        && receiver_user_info.getUser_id() == 0;
                if (mystery) {
                    ToastUtil.showTip("神秘人");
                } else {
                    final Postcard build = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                    if (charmBeanItem != null) {
                        final CharmBean.CharmBeanItem.ReceiverUserInfo receiver_user_info2 = charmBeanItem.getReceiver_user_info();
                        if (receiver_user_info2 != null) {
                            user_id = receiver_user_info2.getUser_id();
                        }
                    }
                    // ARouter carries the id under the key extraCommon; for example, receiver id
                    // 42 opens the route with extraCommon 42.
                    build.withInt("extraCommon", user_id).navigation();
                }
                return;
            }
            case 0: {
                final RoomConfigDialog roomConfigDialog = (RoomConfigDialog)this.target;
                Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                final RoomInfoBean roomInfo = roomConfigDialog.roomInfo;
                // Throws NullPointerException when the config dialog has no room info, before
                // anything is shown.
                Intrinsics.checkNotNull(roomInfo);
                final PublicScreenDialog publicScreenDialog = new PublicScreenDialog(roomInfo);
                // The new dialog is shown on the parent manager before the config dialog is
                // dismissed, so it outlives it.
                publicScreenDialog.show(roomConfigDialog.getParentFragmentManager(), publicScreenDialog.getTag());
                roomConfigDialog.dismiss();
                return;
            }
        }
    }
}
