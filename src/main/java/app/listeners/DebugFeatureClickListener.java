/*
 * Click listener that ignores its view and shows the fixed '功能调试中' toast on every click.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import toast.ToastUtil;

public final class DebugFeatureClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultFlag = SettingsActivity.defaultFlag;
        ToastUtil.show("功能调试中");
    }
}
