/*
 * Runs Hilt member injection for a BaseHiltActivity the first time its context becomes available,
 * and sets the activity's injected flag so this runs once.
 */
package web.hilt;

import android.content.Context;

import com.star.cosmo.web.ui.WebActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebActivityListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public WebActivityListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback does nothing, even if
            // inject threw the first time.
            activity.injected = true;
            WebActivityComponent component = (WebActivityComponent) activity.generatedComponent();
            // The host must be a WebActivity.
            WebActivity webActivity = (WebActivity) activity;
            component.inject();
        }
    }
}
