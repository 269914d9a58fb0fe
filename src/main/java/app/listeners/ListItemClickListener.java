/*
 * Routes a view click by the type code fixed at construction and casts the stored target to the
 * class that code expects. Type 0 finishes the guild search screen. Type 1 switches the singing
 * game dialog into mode 6 and restyles its panel. Type 2 replaces the room config dialog with the
 * room edit dialog. Any other value opens the home page of an achievement item's sender.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.binding2.LiveGiftPanelBaseBinding;
import app.room.rank.LoveRankFragment;
import app.room.dialog.GameSingingDialog;
import app.media.picker.EditRoomDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import com.star.cosmo.room.bean.AchievementBean;
import com.tencent.qgame.animplayer.AnimView;

import click.ViewClickBinder;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ListItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ListItemClickListener(Object obj, int type) {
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
                guildSearchActivity.finish();
                return;
            case 1:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) resolvedTarget;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                // The mode is set before any view changes, ahead of the final loadRedemption call.
                gameSingingDialog.mode = 6;
                LiveGiftPanelBaseBinding binding = gameSingingDialog.binding;
                // binding is read again before each use. Any read that finds it unset throws
                // UninitializedPropertyAccessException for the 'binding' property.
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // animViewC is made visible before it starts playing advDefaultBgUrl.
                AnimView defaultAnimView = binding.animViewC;
                Intrinsics.checkNotNullExpressionValue(defaultAnimView, "binding.ivDefaultAnim");
                ViewClickBinder.setVisible(defaultAnimView, true);
                LiveGiftPanelBaseBinding playBinding = gameSingingDialog.binding;
                if (playBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                AnimView defaultAnimPlayView = playBinding.animViewC;
                Intrinsics.checkNotNullExpressionValue(defaultAnimPlayView, "binding.ivDefaultAnim");
                gameSingingDialog.playVideo(defaultAnimPlayView, gameSingingDialog.advDefaultBgUrl);
                LiveGiftPanelBaseBinding centerBinding = gameSingingDialog.binding;
                if (centerBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ImageView centerView = centerBinding.ivLeft;
                Intrinsics.checkNotNullExpressionValue(centerView, "binding.ivCenter");
                // ivLeft is hidden in this mode.
                ViewClickBinder.setVisible(centerView, false);
                LiveGiftPanelBaseBinding bottomBinding = gameSingingDialog.binding;
                if (bottomBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The bottom layout switches to the advanced button background image.
                bottomBinding.layoutBottom.setBackgroundResource(R.mipmap.room_game_advanced_btn_bg);
                LiveGiftPanelBaseBinding bgBinding = gameSingingDialog.binding;
                if (bgBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                AnimView bgAnimView = bgBinding.animViewB;
                Intrinsics.checkNotNullExpressionValue(bgAnimView, "binding.ivBg");
                // animViewB plays advBgUrl as the panel's background.
                gameSingingDialog.playVideo(bgAnimView, gameSingingDialog.advBgUrl);
                // loadRedemption runs last, after every view has been updated for mode 6.
                gameSingingDialog.loadRedemption();
                return;
            case 2:
                RoomConfigDialog voiceRoomConfigDialog = (RoomConfigDialog) resolvedTarget;
                int defaultStyleId = RoomConfigDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(voiceRoomConfigDialog, "this$0");
                // roomInfo is handed straight to the edit dialog.
                EditRoomDialog roomManageDialog = new EditRoomDialog(voiceRoomConfigDialog.roomInfo);
                // The edit dialog is shown on the parent fragment manager, and then the config
                // dialog is dismissed.
                roomManageDialog.show(voiceRoomConfigDialog.getParentFragmentManager(), roomManageDialog.getTag());
                voiceRoomConfigDialog.dismiss();
                return;
            default:
                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) resolvedTarget;
                int zeroIndex = LoveRankFragment.ZERO_INDEX;
                // A sender id of 0 only shows the fixed toast. Any other id opens that user's home
                // page by ARouter route, with the id under 'extraCommon'.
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
