/*
 * Runs one of three click actions, chosen by the action code given at construction, against a
 * target object that is cast to the type that code expects. A mismatched target and code fails
 * with a ClassCastException at click time.
 */
package app.listeners;

import android.view.View;

import app.config.H5Urls;
import app.room.dialog.WishDialog;

import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.ui.create.CreateRoomActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 opens the web page route from a SettingsActivity, code 1 closes a
        // CreateRoomActivity, and any other value dismisses a WishDialog.
        switch (action) {
            case 0: {
                SettingsActivity host = (SettingsActivity) target;
                ARouter.getInstance();
                // The privacy policy URL travels as the "url" extra, and the host activity is the
                // context for navigation.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.privacyPolicyUrl).navigation(host);
                return;
            }
            case 1: {
                CreateRoomActivity createRoomActivity = (CreateRoomActivity) target;
                createRoomActivity.finish();
                return;
            }
            default: {
                WishDialog it = (WishDialog) target;
                it.dismiss();
                return;
            }
        }
    }
}
