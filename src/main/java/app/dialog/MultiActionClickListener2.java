/*
 * One click listener class takes an untyped owner and an action code, then casts the owner to the
 * screen that code expects. The actions close the first-charge dialog, back out of three
 * activities, route to a web page or to the music room through ARouter, and flip a persisted
 * animation flag for the game dialog. A wrong owner type for the action throws ClassCastException
 * on click.
 */
package app.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config.H5Urls;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;

import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public MultiActionClickListener2(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (this.action) {
            case 0: {
                DialogFragment firstChargeDialog = (FirstChargeDialog) owner;
                int defaultIndex = FirstChargeDialog.DEFAULT_INDEX;
                // Only dismisses the first-charge dialog. No selection is reported.
                firstChargeDialog.dismiss();
                return;
            }
            case 1: {
                ComponentActivity activity = (GiftWallActivity) owner;
                int defaultCommon = GiftWallActivity.defaultCommon;
                // Both back actions, this one and action 3, behave like the system back button.
                activity.onBackPressed();
                return;
            }
            case 2: {
                MyBackpackActivity activity = (MyBackpackActivity) owner;
                int initialPage = MyBackpackActivity.INITIAL_PAGE;
                ARouter.getInstance().getClass();
                // The web route receives the debris page address under the "url" key, and the
                // backpack activity is used as the navigation context.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.tonalityBoxDebrisUrl).navigation(activity);
                return;
            }
            case 3: {
                ComponentActivity activity = (GuildMemberSearchActivity) owner;
                List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
                activity.onBackPressed();
                return;
            }
            case 4: {
                GameSingingDialog gameSingingDialog = (GameSingingDialog) owner;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                // decodeBool returns false for a key that was never written, so the first tap
                // stores true.
                boolean enabled = MMKV.defaultMMKV().decodeBool("enable.game.animation");
                // The flag is written to the default MMKV instance before updateAnimSwitch is
                // called.
                MMKV.defaultMMKV().encode("enable.game.animation", !enabled);
                gameSingingDialog.updateAnimSwitch();
                return;
            }
            default: {
                BottomSheetDialogFragment roomConfigDialog = (RoomConfigDialog) owner;
                int styleId = RoomConfigDialog.DEFAULT_STYLE_ID;
                ARouter.getInstance().getClass();
                // The music room route is started without a context. The config dialog is
                // dismissed only after the route call returns.
                ARouter.getInstance().build("/module_room/MusicRoomActivity").navigation();
                roomConfigDialog.dismiss();
                return;
            }
        }
    }
}
