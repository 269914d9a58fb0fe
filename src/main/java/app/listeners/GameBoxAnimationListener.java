/*
 * Dispatches three click actions by action code: open general settings from SettingsActivity,
 * dismiss a LoudSpeakerDialog, or flip the game box animation flag stored in MMKV and refresh the
 * WishDialog switch.
 */
package app.listeners;

import android.view.View;

import app.room.dialog.LoudSpeakerDialog;
import app.room.dialog.WishDialog;

import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;
import com.alibaba.android.arouter.launcher.ARouter;

public final class GameBoxAnimationListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public GameBoxAnimationListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SettingsActivity host = (SettingsActivity) target;
                ARouter.getInstance();
                // Navigates by route path only, with no extras, using the host activity as
                // context.
                ARouter.getInstance().build("/module_mine/GeneralSettingActivity").navigation(host);
                return;
            }
            case 1: {
                LoudSpeakerDialog d = (LoudSpeakerDialog) target;
                d.dismiss();
                return;
            }
            default: {
                WishDialog it = (WishDialog) target;
                // With no stored value decodeBool yields false, so the first tap stores true.
                boolean enabled = MMKV.defaultMMKV().decodeBool("enable.game.box.animation");
                MMKV store = MMKV.defaultMMKV();
                String key = "enable.game.box.animation";
                boolean value = !enabled;
                store.encode(key, value);
                // Called after the write so that the switch reflects the new stored value.
                it.updateAnimSwitch();
                return;
            }
        }
    }
}
