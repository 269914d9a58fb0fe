/*
 * Routes a view click to one of three actions, chosen by the type code fixed at construction. Type
 * 0 goes back from the guild search screen. Type 1 replaces the room config dialog with the
 * background editing dialog. Any other value treats the target as an achievement item and opens
 * the home page of that item's sender.
 */
package app.listeners;

import android.view.View;

import app.room.rank.LoveRankFragment;
import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AchievementClickListener implements View.OnClickListener {
    /**
     * Its runtime class must match type: GuildSearchActivity for 0, RoomConfigDialog for 1 and
     * AchievementBeanItem for anything else. A mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final int type;

    public AchievementClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        Object resolvedTarget = this.target;
        switch (clickType) {
            case 0:
                GuildSearchActivity guildSearchActivity = (GuildSearchActivity) resolvedTarget;
                int savedIndex = GuildSearchActivity.savedIndex;
                Intrinsics.checkNotNullParameter(guildSearchActivity, "this$0");
                guildSearchActivity.onBackPressed();
                return;
            case 1:
                RoomConfigDialog voiceRoomConfigDialog = (RoomConfigDialog) resolvedTarget;
                int defaultStyleId = RoomConfigDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(voiceRoomConfigDialog, "this$0");
                RoomInfoBean roomInfo = voiceRoomConfigDialog.roomInfo;
                // roomInfo must be set before the click; a null value throws here, before any
                // dialog opens.
                Intrinsics.checkNotNull(roomInfo);
                EditBgRoomDialog roomBgEditDialog = new EditBgRoomDialog(roomInfo);
                roomBgEditDialog.show(voiceRoomConfigDialog.getParentFragmentManager(), roomBgEditDialog.getTag());
                // The editor is shown on the config dialog's parent fragment manager first, and
                // only then is the config dialog dismissed.
                voiceRoomConfigDialog.dismiss();
                return;
            default:
                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) resolvedTarget;
                int zeroIndex = LoveRankFragment.ZERO_INDEX;
                // A sender id of 0 only shows the fixed toast. Any other id opens that user's home
                // page through ARouter, passed under the 'extraCommon' key.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                    return;
                }
        }
    }
}
