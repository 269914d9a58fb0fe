/*
 * Click handler that asks the user to confirm logging out in a ConfirmDialogFragment. The confirm
 * and cancel labels come from string resources, and the answer is passed to a
 * LogoutDialogCallback.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.dialog.ConfirmDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LogoutClickAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LogoutClickAction(final SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final int defaultFlag = ConfirmDialogFragment.DEFAULT_FLAG;
        final SettingsActivity activity = this.activity;
        // The fragment is shown on the activity's support fragment manager under the tag
        // "commondialog". Logging out itself happens only in the callback's positive branch.
        ConfirmDialogFragment.Factory.newInstance("\u786e\u5b9a\u9000\u51fa\u767b\u5f55?", activity.getResources().getString(cn.tjldxq.tuyin.R.string.common_comfirm), activity.getResources().getString(cn.tjldxq.tuyin.R.string.common_cancel), new LogoutDialogCallback(activity)).show(activity.getSupportFragmentManager(), "commondialog");
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
