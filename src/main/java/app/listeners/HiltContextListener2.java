/*
 * Performs the activity's Hilt injection when it gets a Context, going through the component held
 * by HiltBaseActivity.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

public final class HiltContextListener2 implements OnContextAvailableListener {
    public final HiltBaseActivity hostActivity;

    public HiltContextListener2(HiltBaseActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    // 首次拿到 Context 时只注入一次
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity host = this.hostActivity;
        // The flag is set before injecting, so a second callback does nothing.
        if (!host.injected) {
            host.injected = true;
            // generatedComponent creates the component manager on first use, and its component is
            // cast to ListenerRefreshable to reach the inject method.
            ListenerRefreshable injector = (ListenerRefreshable) host.generatedComponent();
            BlackListActivity activity = (BlackListActivity) host;
            injector.injectBlackListActivity();
        }
    }
}
